/*
 * Calls CrystalUtil.INSTANCE directly on class_1937 and class_310 objects built in the test, with
 * no game process. The tests cover the placement check, the nearest-crystal search and the delay
 * scaling.
 */
package hazel.org.untitled31;

import hazel.org.untitled31.util.CrystalUtil;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CrystalUtilTest {
    private final CrystalUtil util = CrystalUtil.INSTANCE;

    @Test
    void placementNeedsObsidianOrBedrockWithTwoFreeBlocksAbove() {
        class_1937 world = new class_1937();
        world.blocks.put(new class_2338(0, 0, 0), class_2246.field_10540);
        world.blocks.put(new class_2338(3, 0, 0), class_2246.field_9987);
        world.blocks.put(new class_2338(6, 0, 0), class_2246.field_10340);
        world.blocks.put(new class_2338(9, 0, 0), class_2246.field_10540);
        // The field_10340 block two above (9,0,0) rules that spot out, although the block directly
        // above it is free.
        world.blocks.put(new class_2338(9, 2, 0), class_2246.field_10340);
        assertTrue(util.isValidCrystalPlacement(world, new class_2338(0, 0, 0)));
        assertTrue(util.isValidCrystalPlacement(world, new class_2338(3, 0, 0)));
        assertFalse(util.isValidCrystalPlacement(world, new class_2338(6, 0, 0)));
        assertFalse(util.isValidCrystalPlacement(world, new class_2338(9, 0, 0)));
        // The class_1511 box spans x 0.5 to 2.5 and y 1 to 3. It therefore reaches over the block
        // at x 0, even though the crystal stands in the next block column.
        world.entities.add(new class_1511(world, 1.5, 1, 0.5));
        assertFalse(util.isValidCrystalPlacement(world, new class_2338(0, 0, 0)));
        // A plain class_1297 at x 3.5 also blocks the spot; its box runs from 3.2 to 3.8 and from
        // y 1 to 2.8. So any entity rules a spot out, not only a crystal.
        world.entities.add(new class_1297(world, 3.5, 1, 0.5));
        assertFalse(util.isValidCrystalPlacement(world, new class_2338(3, 0, 0)));
    }

    @Test
    void nearestCrystalIsTheClosestSeenInRange() {
        class_310 client = new class_310();
        // The entities are added to the client's own field_1687, so that the search through the
        // client sees them.
        class_1937 world = client.field_1687;
        class_1511 seen = new class_1511(world, 3.5, 1, 0.5);
        world.entities.add(new class_1511(world, 5.5, 1, 0.5));
        world.entities.add(seen);
        world.entities.add(new class_1511(world, -1.5, 1, 0.5));
        world.blocks.put(new class_2338(-1, 1, 0), class_2246.field_10340);
        // The crystal at x 3.5 is expected to win over the farther one at x 5.5. It must also win
        // over the one at x -1.5, which has field_10340 put at (-1,1,0) beside it.
        assertSame(seen, util.findNearestCrystal(client, 6));
        // With a range of 0.5, none of the three crystals may be returned.
        assertNull(util.findNearestCrystal(client, 0.5));
    }

    @Test
    void safeDelayFollowsTheServerTpsAndStaysAboveForty() {
        for (float tps : new float[] {5, 10}) {
            // At tps 5 and at tps 10 the delay must land within 5 of 200, which is twice the base
            // of 100.
            int delay = util.calculateSafeDelay(100, tps);
            assertTrue(delay >= 195 && delay <= 205, "delay " + delay);
        }
        // At tps 40 the delay must stay within 5 of the base of 100.
        int delay = util.calculateSafeDelay(100, 40);
        assertTrue(delay >= 95 && delay <= 105, "delay " + delay);
        // A base of 10 at tps 20 must come out as exactly 40, the floor that the test name refers
        // to.
        assertEquals(40, util.calculateSafeDelay(10, 20));
    }
}
