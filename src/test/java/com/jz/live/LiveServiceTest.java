/*
 * Runs the three live services against the database configured in live.properties. The class
 * builds the Spring context when it is loaded, and setUp applies live.sql and replaces the
 * contents of the three tables with fixed rows. Each test then checks one query against those
 * rows.
 */
package com.jz.live;

import static org.junit.jupiter.api.Assertions.*;

import com.jz.jooq.live.tables.pojos.LiveInfo;
import com.jz.live.service.LiveInfoService;
import com.jz.live.service.LiveJoinableSchoolLevelService;
import com.jz.live.service.LiveVideoService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

class LiveServiceTest {
	/**
	 * Includes "x", which has no row in any table, so the tests show that unknown lids are
	 * dropped.
	 */
	static final List<String> LIDS = List.of("a", "b", "c", "d", "x");
	static AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(LiveConfig.class);
	static LiveInfoService info = ctx.getBean(LiveInfoService.class);
	static LiveJoinableSchoolLevelService joinable = ctx.getBean(LiveJoinableSchoolLevelService.class);

	@BeforeAll
	static void setUp() {
		new ResourceDatabasePopulator(new ClassPathResource("live.sql")).execute(ctx.getBean(DataSource.class));
		// Deleting every row first makes the fixed inserts below the only data the tests see,
		// whatever earlier runs left behind.
		ctx.getBean("liveJdbcTemplate", JdbcTemplate.class).batchUpdate("DELETE FROM live_info",
				"DELETE FROM live_joinable_school_level", "DELETE FROM live_video",
				"INSERT INTO live_info VALUES ('a', 1, 100), ('b', 0, 200), ('c', -1, 150), ('d', 1, 201)",
				"INSERT INTO live_joinable_school_level VALUES ('a', 's1', 10, 3), ('a', 's1', 11, 3), ('b', 's2', 10, 4)",
				"INSERT INTO live_video VALUES ('a', 'u1'), ('a', 'u2'), ('d', 'u3')");
	}

	static Set<String> lids(List<LiveInfo> lives) {
		return lives.stream().map(LiveInfo::getLid).collect(Collectors.toSet());
	}

	@Test
	void liveInfoLeavesOutNegativeStatus() {
		assertEquals(Set.of("a", "b", "d"), lids(info.mutiGetLiveInfo(LIDS)));
	}

	@Test
	void oneLiveInfoIsNullForNegativeStatusOrUnknownLid() {
		assertEquals(0, info.getLiveInfo("b").getStatus());
		assertNull(info.getLiveInfo("c"));
		assertNull(info.getLiveInfo("x"));
	}

	@Test
	void livingInfoKeepsOnlyStatusOne() {
		assertEquals(Set.of("a", "d"), lids(info.mutiGetLivingInfo(LIDS)));
	}

	@Test
	void liveInfoInTimeIncludesBothEnds() {
		// With the bounds 100 and 200, a (100) and b (200) sit on the ends and are kept, and d
		// (201) falls outside. c (150) is left out even though it lies inside the range.
		assertEquals(Set.of("a", "b"), lids(info.mutiGetLiveInfoInTime(LIDS, 100, 200)));
	}

	@Test
	void joinAbleNeedsLidSchoolAndCourse() {
		// Passes because the row ('a', 's1', 11) matches once s1 is among the schools, even though
		// s9 has no row.
		assertTrue(joinable.checkJoinAble("a", List.of("s9", "s1"), List.of(11)));
		assertFalse(joinable.checkJoinAble("a", List.of("s2"), List.of(10)));
		assertFalse(joinable.checkJoinAble("a", List.of("s1"), List.of(12)));
		assertFalse(joinable.checkJoinAble("b", List.of("s1"), List.of(10)));
	}

	@Test
	void lidsForStudentMatchSchoolAndLevelOnce() {
		// Lid a has two rows for s1 at level 3, yet it appears only once in the result.
		assertEquals(List.of("a"), joinable.getLidsForStudent(List.of("s1"), List.of(3, 4)));
		assertEquals(List.of(), joinable.getLidsForStudent(List.of("s1"), List.of(4)));
		assertEquals(List.of(), joinable.getLidsForStudent(List.of("s3"), List.of(3)));
	}

	@Test
	void haveReplayLidsCountEachLiveOnce() {
		assertEquals(List.of("a"), ctx.getBean(LiveVideoService.class).mutiGetHaveReplayLids(List.of("a", "b", "c")));
	}
}
