/*
 * Checks by reflection that every static int id in R's nested classes shares its class's upper
 * 16-bit prefix, that the prefixes differ between classes and have top byte 0x7f, and that no id
 * repeats anywhere.
 */
package com.pridetor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsShareTheirTypePrefixAndNeverRepeat() throws Exception {
        assertEquals(2131427356, R.layout.activity_main);
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The first field's upper 16 bits set the prefix for its class, so each nested class
            // must declare at least one static int field.
            int prefix = fields[0].getInt(null) >>> 16;
            assertEquals(type.getSimpleName(), 0x7f, prefix >>> 8);
            assertTrue(type.getSimpleName(), types.add(prefix));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertEquals(field.getName(), prefix, id >>> 16);
                assertTrue(field.getName(), seen.add(id));
            }
        }
    }
}
