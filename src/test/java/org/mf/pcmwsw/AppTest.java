/*
 * Robolectric tests at SDK 35 share one application from RuntimeEnvironment: one checks the
 * package name, label and icon in the application info, and the other walks every nested class of
 * R by reflection to check that each id names its own resource and loads.
 */
package org.mf.pcmwsw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelAndIconFromResources() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("org.mf.pcmwsw", app.getPackageName());
        assertEquals("pcmwsw", info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.icon, info.icon);
    }

    @Test
    public void everyIdResolvesToItsResourceAndLoads() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Resource ids are static fields, so reading them takes no instance.
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // The field's class and name must match the resolved type and entry name, so
                // drawable/icon must resolve back to "drawable/icon".
                assertEquals(name, res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id));
                switch (type.getSimpleName()) {
                    case "color":
                        // Colors only need to load without throwing; their values are not checked.
                        res.getColor(id, null);
                        break;
                    case "string":
                        assertNotNull(res.getString(id));
                        break;
                    case "drawable":
                        assertNotNull(name, res.getDrawable(id, null));
                        break;
                    default:
                        // Any other resource type is opened as a raw stream, and its first byte
                        // must equal the character R.
                        try (InputStream in = res.openRawResource(id)) {
                            assertEquals(name, 'R', in.read());
                        }
                }
            }
        }
    }
}
