// Rewrites an AAR built against the old Android support library to AndroidX names (classes,
// layouts, manifest), as Gradle's jetifier does for such libraries: SmartRefreshLayout and Album
// on Maven Central still reference android.support.*.
// usage: java -cp <jetifier-processor class path> tools/Jetify.java <in.aar> <out.aar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null); // unknown names (e.g. meta-data keys) stay as they are
        processor.transform2(Set.of(new FileMapping(new File(args[0]), new File(args[1]))), false, true);
    }
}
