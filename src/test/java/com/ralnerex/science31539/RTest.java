/*
 * Uses reflection to check that every field of each class nested in R holds a static int id with
 * top byte 0x7f, that no id repeats, and that each nested class keeps its ids in one 16-bit block
 * no other class uses.
 */
package com.ralnerex.science31539;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsLieInTheAppPackageOneBlockPerTypeAndNeverRepeat() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> blocks = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Set<Integer> typeBlocks = new HashSet<>();
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        assertTrue(name + " repeats an id", ids.add(id));
        // The top 16 bits name the block, so 0x7f020003 falls in block 0x7f02.
        typeBlocks.add(id >>> 16);
      }
      assertEquals(type.getSimpleName() + " spans blocks " + typeBlocks, 1, typeBlocks.size());
      assertTrue(type.getSimpleName() + " shares another type's block", blocks.addAll(typeBlocks));
    }
  }
}
