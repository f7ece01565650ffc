/*
 * Robolectric tests that the generated R ids resolve back to resources whose type and entry names
 * match the nested class and field names, and that the app label and a styleable attribute set
 * read as expected.
 */
package com.valrelor.cpgrtnsn;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            // R.styleable holds int arrays and index positions rather than resource ids, so it is
            // skipped.
            for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
                int id = field.getInt(null);
                // Dotted entry names appear with underscores in field names, e.g. style
                // "Theme.App" becomes Theme_App.
                assertEquals(type.getSimpleName() + "/" + field.getName(), res.getResourceTypeName(id) + "/" + res.getResourceEntryName(id).replace('.', '_'));
            }
        }
        assertEquals("Program", app.getApplicationInfo().loadLabel(app.getPackageManager()));
    }

    @Test
    public void adsAttrsReadsAnAdView() {
        TypedArray ad = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "FLUID").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        // Indices come from R.styleable.AdsAttrs_*, so each lookup returns the value set for that
        // attribute.
        assertEquals("BANNER FLUID unit", ad.getString(R.styleable.AdsAttrs_adSize) + " "
                + ad.getString(R.styleable.AdsAttrs_adSizes) + " " + ad.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
