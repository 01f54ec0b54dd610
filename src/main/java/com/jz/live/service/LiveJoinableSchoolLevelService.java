/*
 * Service facade that passes live join checks and student live lookups straight to
 * LiveJoinableSchoolLevelRepository, adding no logic of its own.
 */
package com.jz.live.service;

import com.jz.live.repository.LiveJoinableSchoolLevelRepository;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class LiveJoinableSchoolLevelService {
	
	@Autowired
	private LiveJoinableSchoolLevelRepository liveJoinableSchoolLevelRepository;
	
	/**
	 * 检查是否可加入直播
	 */
	public boolean checkJoinAble(String lid, Collection<String> filterSchoolIds, Collection<Integer> filterCourseIds) {
		// The answer comes wholly from the repository; the school and course filters are not
		// checked here.
		return liveJoinableSchoolLevelRepository.checkJoinAble(lid, filterSchoolIds, filterCourseIds);
	}


	/**
	 * Unlike checkJoinAble, this takes lists and level numbers rather than course IDs, and
	 * forwards them unchanged.
	 */
	public Collection<String> getLidsForStudent(List<String> filterSchoolIds, List<Integer> levels) {
		return liveJoinableSchoolLevelRepository.getLidsForStudent(filterSchoolIds, levels);
	}
}
