/*
 * Robolectric tests that check the generated R class and the manifest's application entry against
 * the packaged resources, both reading the Application and Resources set up once per test instance
 * by the runner.
 */
package com.syvirix.cumbre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  private final Application app = RuntimeEnvironment.getApplication();
  private final Resources res = app.getResources();

  @Test
  public void everyIdOfRResolvesToItsOwnResource() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getFields()) {
        // R field names use underscores where style names have dots, so a style field named A_B is
        // expected to resolve to style/A.B.
        String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
        // Reads each static id and requires its full package:type/name to round-trip.
        assertEquals("com.syvirix.cumbre:" + type.getSimpleName() + "/" + name, res.getResourceName(field.getInt(null)));
      }
    }
    assertEquals("Cumbre", res.getString(R.string.app_name));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }

  @Test
  public void appStartsFromTheManifest() {
    // Label, icon and theme come from the manifest's application element.
    ApplicationInfo info = app.getApplicationInfo();
    assertEquals("Cumbre", info.loadLabel(app.getPackageManager()).toString());
    assertEquals(R.mipmap.ic_launcher, info.icon);
    // Loading the drawable proves the icon id points at a real resource, not just a matching
    // number.
    assertNotNull(res.getDrawable(info.icon, null));
    assertEquals(R.style.AppTheme, info.theme);
    assertEquals("com.syvirix.cumbre:style/AppTheme", res.getResourceName(info.theme));
  }
}
