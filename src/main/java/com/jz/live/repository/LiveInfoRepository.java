/*
 * Reads rows of the live info table into generated LiveInfo objects. Every query filters by one
 * live ID or a batch of them, and also by status, so rows with a negative status are never
 * returned.
 */
package com.jz.live.repository;

import com.jz.jooq.live.Tables;
import com.jz.jooq.live.tables.LiveInfo;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class LiveInfoRepository extends LiveBaseRepository {

	private static final LiveInfo LI = Tables.LIVE_INFO;

	/**
	 * 获取直播基础信息列表
	 * 
	 * @param lids - 一批直播ID
	 * @return 直播基础信息
	 */
	public List<com.jz.jooq.live.tables.pojos.LiveInfo> mutiGetLiveInfo(Collection<String> lids) {
		// Keeps rows whose status is 0 or above; results come back in database order, not in the
		// order of the given IDs.
		return liveCtx.selectFrom(LI).where(LI.LID.in(lids).and(LI.STATUS.ge(0))).fetchInto(com.jz.jooq.live.tables.pojos.LiveInfo.class);
	}

	/**
	 * 获取直播基础信息
	 * 
	 * @param lid - 一个直播ID
	 * @return 直播基础信息
	 */
	public com.jz.jooq.live.tables.pojos.LiveInfo getLiveInfo(String lid) {
		// fetchAnyInto yields null when no row matches, so callers must handle a missing or
		// negative-status live.
		return liveCtx.selectFrom(LI).where(LI.LID.eq(lid).and(LI.STATUS.ge(0)))
				.fetchAnyInto(com.jz.jooq.live.tables.pojos.LiveInfo.class);
	}

	/**
	 * 获取开播中的直播基础信息
	 * 
	 * @param lids - 一批直播ID
	 * @return 直播基础信息
	 */
	public List<com.jz.jooq.live.tables.pojos.LiveInfo> mutiGetLivingInfo(Collection<String> lids) {
		// Stricter than the other lookups: only status exactly 1 qualifies, so a status 0 live
		// with a listed ID is dropped.
		return liveCtx.selectFrom(LI).where(LI.LID.in(lids).and(LI.STATUS.eq(1))).fetchInto(com.jz.jooq.live.tables.pojos.LiveInfo.class);
	}

	/**
	 * 获取某一段时间的直播内容
	 * 
	 * @return 直播基础信息
	 */
	public List<com.jz.jooq.live.tables.pojos.LiveInfo> mutiGetLiveInfoInTime(Collection<String> lids, long startTime,
			long endTime) {
		// between is inclusive, so a live planned at exactly startTime or endTime is included.
		return liveCtx.selectFrom(LI).where(LI.LID.in(lids).and(LI.STATUS.ge(0)).and(LI.PLAN_START_TIME.between(startTime, endTime)))
				.fetchInto(com.jz.jooq.live.tables.pojos.LiveInfo.class);
	}
}
