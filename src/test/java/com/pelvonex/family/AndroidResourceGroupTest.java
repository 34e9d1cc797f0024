/*
 * Tests that resource group 8 of the application's resource locator resolves view ids, layouts,
 * strings and string arrays by their names, and that an unknown key makes it throw.
 */
package com.pelvonex.family;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ea.client.common.application.Bootstrap;
import com.ea.client.common.application.resource.ResourceGroup;
import com.ea.client.common.application.resource.ResourceKey;
import com.ea.client.common.application.resource.groups.SyncGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AndroidResourceGroupTest {

    private final ResourceGroup group = Bootstrap.getApplication().getResourceLocator().getGroup(8);

    @Test
    public void resourcesAreFoundByName() {
        // Ids and layouts found by name must equal the constants generated for this package.
        assertEquals(R.id.password, group.getResid("password"));
        assertEquals(R.layout.password_dialog, group.getResid("password_dialog"));
        assertEquals("Waiting…", group.getResource(SyncGroup.WAITING));
        // The array found under ALL_OPTION holds the single entry "ALL_OPTION".
        assertArrayEquals(new String[] { "ALL_OPTION" }, group.getStringArray(SyncGroup.ALL_OPTION));
    }

    /**
     * An unknown name throws NullPointerException rather than giving null or an empty text.
     */
    @Test(expected = NullPointerException.class)
    public void unknownNameFails() {
        group.getResource(new ResourceKey(99, "NO_SUCH_TEXT"));
    }
}
