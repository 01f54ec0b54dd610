/*
 * Service facade over LiveInfoRepository: each method hands its arguments unchanged to the
 * repository method of the same name and returns its result, adding no caching or checks.
 */
package com.jz.live.service;

import com.jz.jooq.live.tables.pojos.LiveInfo;
import com.jz.live.repository.LiveInfoRepository;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class LiveInfoService {
	
	@Autowired
	private LiveInfoRepository liveInfoRepository;

	/**
	 * 获取直播基础信息列表
	 * 
	 * @param lids - 一批直播ID
	 * @return 直播基础信息
	 */
	public List<LiveInfo> mutiGetLiveInfo(Collection<String> lids){
		// Only lives with status 0 or above are included, per the repository's filter.
		return liveInfoRepository.mutiGetLiveInfo(lids);
	}

	/**
	 * 获取直播基础信息
	 * 
	 * @param lid - 一个直播ID
	 * @return 直播基础信息
	 */
	public LiveInfo getLiveInfo(String lid) {
		// May return null when the ID has no row or its status is negative.
		return liveInfoRepository.getLiveInfo(lid);
	}

	/**
	 * 获取开播中的直播基础信息
	 * 
	 * @param lids - 一批直播ID
	 * @return 直播基础信息
	 */
	public List<LiveInfo> mutiGetLivingInfo(Collection<String> lids){
		// Narrower than mutiGetLiveInfo: only lives whose status equals 1 come back.
		return liveInfoRepository.mutiGetLivingInfo(lids);
	}

	/**
	 * 获取某一段时间的直播内容
	 * 
	 * @return 直播基础信息
	 */
	public List<LiveInfo> mutiGetLiveInfoInTime(Collection<String> lids, long startTime,
			long endTime){
		// Both bounds are inclusive and are compared with the planned start time, not the actual
		// start.
		return liveInfoRepository.mutiGetLiveInfoInTime(lids, startTime, endTime);
	}
}
