/*
 * Reports which of a batch of live IDs have any row in the live_video table, using one jOOQ query
 * on the inherited liveCtx.
 */
package com.jz.live.repository;

import com.jz.jooq.live.Tables;
import com.jz.jooq.live.tables.LiveVideo;

import java.util.Collection;
import java.util.List;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Repository;

@Lazy
@Repository
public class LiveVideoRepository extends LiveBaseRepository {

	private static final LiveVideo LV = Tables.LIVE_VIDEO;

	/**
	 * 获取有回放的直播ID
	 * 
	 * @param lids - 一批直播ID
	 * @return 有回放视频的直播ID, 不重复
	 */
	public List<String> mutiGetHaveReplayLids(Collection<String> lids) {
		// A lid with several video rows appears once, and lids without rows are left out.
		return liveCtx.selectDistinct(LV.LID).from(LV).where(LV.LID.in(lids)).fetch(LV.LID);
	}
}
