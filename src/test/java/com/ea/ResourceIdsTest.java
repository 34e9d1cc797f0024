/*
 * Robolectric test that each int constant in R's nested classes matches the id that the resources
 * resolve for the same type and name in package com.ea. It skips R.styleable, and it requires more
 * than 50 matches, so a scan that finds nothing fails.
 */
package com.ea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    /** Every resource defined in res/ has the id that the checked-in R gives it. */
    @Test
    public void definedResourcesHaveTheirRIds() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int defined = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // R.styleable holds attribute indexes rather than resource ids, and int[] fields
                // fail the type check.
                if (field.getType() != int.class || type == R.styleable.class) {
                    continue;
                }
                int id = resources.getIdentifier(field.getName(), type.getSimpleName(), "com.ea");
                // getIdentifier returns 0 for a name with no resource, so such fields are skipped
                // rather than failed.
                if (id != 0) {
                    assertEquals(type.getSimpleName() + "/" + field.getName(), field.getInt(null), id);
                    defined++;
                }
            }
        }
        // Requires at least 51 matches, so the test cannot pass when the lookups find almost
        // nothing.
        assertTrue(defined > 50);
    }
}
