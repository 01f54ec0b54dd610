/*
 * Base class for the live repositories in this package: subclasses such as LiveInfoRepository
 * query the live database through the jOOQ context or JDBC template, each injected lazily by
 * qualifier name.
 */
package com.jz.live.repository;

import org.jooq.DSLContext;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Lazy;
import org.springframework.jdbc.core.JdbcTemplate;

class LiveBaseRepository {
	static final Logger logger = LoggerFactory.getLogger(LiveBaseRepository.class);

	@Lazy
	@Autowired
	@Qualifier("liveCtx")
	DSLContext liveCtx;
	
	@Lazy
	@Autowired
	@Qualifier("liveJdbcTemplate")
	JdbcTemplate liveJdbcTemplate;
}
