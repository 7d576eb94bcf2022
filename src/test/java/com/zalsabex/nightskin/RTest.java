/*
 * Robolectric tests that check the generated resource id classes against the packaged resources,
 * using one Resources object from the test application. The helper walks the public fields of an R
 * nested class by reflection and confirms each id resolves back to its own type and name. The
 * color test then checks values that the field names spell out.
 */
package com.zalsabex.nightskin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import android.graphics.Color;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /** Each field of R.<type> resolves to a resource of that type and of the field's own name. */
    private void assertEachIdResolves(Class<?> ids) throws IllegalAccessException {
        String type = ids.getSimpleName();
        for (Field field : ids.getFields()) {
            // The fields are static, so no instance is passed.
            int id = field.getInt(null);
            // The type name, such as color, must equal the nested class's simple name; the field
            // name is the failure message.
            assertEquals(field.getName(), type, res.getResourceTypeName(id));
            assertEquals(field.getName(), res.getResourceEntryName(id));
        }
    }

    @Test
    public void colorsResolveToTheValuesTheirNamesGive() throws IllegalAccessException {
        assertEachIdResolves(R.color.class);
        for (Field field : R.color.class.getFields()) {
            // For example, colorLine80000000 becomes 80000000, and parseColor reads eight digits
            // as alpha first.
            String hex = field.getName().replaceFirst("^color(Copy|Line)?", "");
            if (hex.matches("[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8}")) {
                assertEquals(field.getName(), Color.parseColor("#" + hex), res.getColor(field.getInt(null), null));
            }
        }
        // These names, like colorPageBgEE, fail the hex pattern above, so their values are
        // asserted one by one.
        assertEquals(0xFF1C1C1E, res.getColor(R.color.colorF3F3F3T1C1C1E, null));
        assertEquals(0xFF1B1C1E, res.getColor(R.color.colorF5TO1B1C1E, null));
        assertEquals(0xFF101012, res.getColor(R.color.colorF6F6F6T101012, null));
        assertEquals(0xFFEEEEEE, res.getColor(R.color.colorPageBgEE, null));
        assertEquals(0xFFEDEDED, res.getColor(R.color.colorCardBgED, null));
        assertEquals(Color.WHITE, res.getColor(R.color.colorCardBgWhite2, null));
        assertEquals(Color.BLACK, res.getColor(R.color.textColorBlack, null));
        // Only a state list is checked here, not a single color value.
        assertNotNull(res.getColorStateList(R.color.colorPrimary, null));
    }

    @Test
    public void drawablesResolveAndLoad() throws IllegalAccessException {
        assertEachIdResolves(R.drawable.class);
        assertNotNull(res.getDrawable(R.drawable.selrenix_icon, null));
    }

    @Test
    public void mipmapsResolveAndLoad() throws IllegalAccessException {
        assertEachIdResolves(R.mipmap.class);
        assertNotNull(res.getDrawable(R.mipmap.whale_ablum, null));
    }
}
