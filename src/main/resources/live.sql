CREATE TABLE IF NOT EXISTS live_info (lid VARCHAR(64), status INT, plan_start_time BIGINT);
CREATE TABLE IF NOT EXISTS live_joinable_school_level (lid VARCHAR(64), school_id VARCHAR(64), course_id INT, level INT);
CREATE TABLE IF NOT EXISTS live_video (lid VARCHAR(64), url VARCHAR(255));
