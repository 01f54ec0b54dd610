/*
 * Service facade that forwards a batch of live IDs to LiveVideoRepository.
 */
package com.jz.live.service;

import com.jz.live.repository.LiveVideoRepository;

import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Lazy
@Service
public class LiveVideoService {
	
	@Autowired
	private LiveVideoRepository liveVideoRepository;
	
	/**
	 * Returns the repository's list of live IDs unchanged.
	 */
	public List<String> mutiGetHaveReplayLids(Collection<String> lids){
		return liveVideoRepository.mutiGetHaveReplayLids(lids);
	}

	
}
