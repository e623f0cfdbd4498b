/*
 * Robolectric tests that check the generated R class agrees with the app's resource table, and
 * that the manifest's application entry uses the app_name label and AppTheme.
 */
package ar.com.quabera.mitaxi;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void everyIdNamesItsTypeAndEntry() throws Exception {
    Resources resources = context.getResources();
    // Each nested class, such as string or style, is one resource type, and its public static int
    // fields are the ids, so getInt(null) reads them.
    for (Class<?> type : R.class.getClasses()) {
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
        // Entry names may contain dots, which become underscores in field names.
        assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
      }
    }
  }

  @Test
  public void hostStartsTheAppWithItsLabelAndTheme() throws Exception {
    PackageManager packageManager = context.getPackageManager();
    ApplicationInfo app = packageManager.getApplicationInfo(context.getPackageName(), 0);
    assertEquals(context.getString(R.string.app_name), app.loadLabel(packageManager).toString());
    // The theme field holds the manifest's theme resource id.
    assertEquals(R.style.AppTheme, app.theme);
  }
}
