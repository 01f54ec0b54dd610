/*
 * Builds the live module's Spring context from LiveConfig and looks up the three services. It
 * prints the result of each query once, reading lids, a time range, school IDs, course IDs and
 * levels from the six command-line arguments.
 */
import com.jz.live.LiveConfig;
import com.jz.live.service.LiveInfoService;
import com.jz.live.service.LiveJoinableSchoolLevelService;
import com.jz.live.service.LiveVideoService;

import java.util.Arrays;
import java.util.List;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Calls each service of the live module once. Arguments: LIDS FROM TO SCHOOL_IDS COURSE_IDS LEVELS,
 * lists comma-separated.
 */
public class LiveExample {

	public static void main(String[] args) {
		List<String> lids = List.of(args[0].split(","));
		List<String> schoolIds = List.of(args[3].split(","));
		// Course IDs and levels are parsed as integers, so an argument such as "10,11" becomes
		// [10, 11]. A non-numeric entry stops the run with a NumberFormatException before the
		// context is created.
		List<Integer> courseIds = Arrays.stream(args[4].split(",")).map(Integer::valueOf).toList();
		List<Integer> levels = Arrays.stream(args[5].split(",")).map(Integer::valueOf).toList();
		try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(LiveConfig.class)) {
			LiveInfoService info = ctx.getBean(LiveInfoService.class);
			LiveJoinableSchoolLevelService joinable = ctx.getBean(LiveJoinableSchoolLevelService.class);
			System.out.println("mutiGetLiveInfo: " + info.mutiGetLiveInfo(lids));
			// Only the first lid of the list is used for the single lookup and for the join check.
			System.out.println("getLiveInfo: " + info.getLiveInfo(lids.get(0)));
			System.out.println("mutiGetLivingInfo: " + info.mutiGetLivingInfo(lids));
			System.out.println("mutiGetLiveInfoInTime: "
					+ info.mutiGetLiveInfoInTime(lids, Long.parseLong(args[1]), Long.parseLong(args[2])));
			System.out.println("checkJoinAble: " + joinable.checkJoinAble(lids.get(0), schoolIds, courseIds));
			System.out.println("getLidsForStudent: " + joinable.getLidsForStudent(schoolIds, levels));
			System.out.println("mutiGetHaveReplayLids: " + ctx.getBean(LiveVideoService.class).mutiGetHaveReplayLids(lids));
		}
	}
}
