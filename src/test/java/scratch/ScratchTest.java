package scratch;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import com.obdanor.customerservice.bundle.business.offset.OffsetListActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
  static Object f(Object o, String n) { try { java.lang.reflect.Field x = com.scwang.smart.refresh.layout.SmartRefreshLayout.class.getDeclaredField(n); x.setAccessible(true); return x.get(o);} catch (Exception e) { return e; } }
  @Test public void t() {
    com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((c, l) -> new com.scwang.smart.refresh.header.ClassicsHeader(c));
    OffsetListActivity a = Robolectric.buildActivity(OffsetListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OffsetListActivity.class)).setup().get();
    com.scwang.smart.refresh.layout.SmartRefreshLayout r = a.binding.refresh;
    System.out.println("S0 " + r.getState() + " attached=" + r.isAttachedToWindow() + " h=" + r.getHeight()+ " header=" + r.getRefreshHeader());
    for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); System.out.println("S" + i + " " + r.getState()); }
    r.setOnRefreshListener(l -> System.out.println("REFRESH CALLED"));
    System.out.println("auto=" + r.autoRefresh()+ " vice=" + f(r,"mViceState") + " enable=" + f(r,"mEnableRefresh")+ " pure=" + f(r,"mEnablePureScrollMode") + " state=" + f(r,"mState"));
    for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); System.out.println("T" + i + " " + r.getState() + " " + f(r,"mViceState")+" "+f(r,"mSpinner")+" "+f(r,"reboundAnimator")+" "+f(r,"mHeaderHeight")+" "+f(r,"mRefreshContent")); }
  }
}
