/*
 * Reads each field declared in R's nested classes as a static int and checks three things: its top
 * byte is 0x7f, its second byte matches the other fields in its class, and no other field repeats
 * it.
 */
package com.belvotro.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppIdsOfOneTypePerClassAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift stops a set high bit from sign-extending, so 0x7f010000
                // yields 0x7f.
                assertEquals(name, 0x7f, id >>> 24);
                int idTypeByte = (id >> 16) & 0xff;
                // The first field of each class sets the expected type byte; for example,
                // 0x7f020005 sets it to 0x02.
                if (typeByte < 0) {
                    typeByte = idTypeByte;
                }
                assertEquals(name, typeByte, idTypeByte);
                assertTrue(name, seen.add(id));
            }
        }
    }
}
