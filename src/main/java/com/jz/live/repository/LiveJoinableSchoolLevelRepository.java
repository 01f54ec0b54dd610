/*
 * Answers joinability questions from the live_joinable_school_level table through jOOQ, each
 * method issuing one query on the inherited liveCtx.
 */
package com.jz.live.repository;

import com.jz.jooq.live.Tables;
import com.jz.jooq.live.tables.LiveJoinableSchoolLevel;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class LiveJoinableSchoolLevelRepository extends LiveBaseRepository {

	private static final LiveJoinableSchoolLevel LJSL = Tables.LIVE_JOINABLE_SCHOOL_LEVEL;

	/**
	 * 检查是否可加入直播
	 * 
	 * @param lid - 一个直播ID
	 * @param filterSchoolIds - 一批学校ID
	 * @param filterCourseIds - 一批课程ID
	 * @return 是否可加入
	 */
	public boolean checkJoinAble(String lid, Collection<String> filterSchoolIds, Collection<Integer> filterCourseIds) {
		// True when at least one single row matches the lid, any of the schools and any of the
		// courses together; a school found on one row and a course on another do not count.
		return liveCtx.fetchExists(LJSL, LJSL.LID.eq(lid).and(LJSL.SCHOOL_ID.in(filterSchoolIds))
				.and(LJSL.COURSE_ID.in(filterCourseIds)));
	}

	/**
	 * 获取学生可见的直播ID
	 * 
	 * @param filterSchoolIds - 一批学校ID
	 * @param levels - 一批级别
	 * @return 直播ID, 不重复
	 */
	public List<String> getLidsForStudent(Collection<String> filterSchoolIds, Collection<Integer> levels) {
		return liveCtx.selectDistinct(LJSL.LID).from(LJSL)
				.where(LJSL.SCHOOL_ID.in(filterSchoolIds).and(LJSL.LEVEL.in(levels))).fetch(LJSL.LID);
	}
}
