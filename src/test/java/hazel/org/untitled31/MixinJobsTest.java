/*
 * Plays short scripts of block, look, hand, hold, tick and /hazel lines through Game and counts
 * the action lines the game prints. The tests cover hold-to-break, hold-to-place, the CPS cap,
 * client-side removal, smart placement and the attack-cooldown reset. CRYSTAL_ON_OBSIDIAN sets up
 * a crystal at 0 1 0 on obsidian and looks at it. USE_ON_NORTH_FACE holds use on the north face of
 * obsidian at 0 0 0 for one tick.
 */
package hazel.org.untitled31;

import org.junit.jupiter.api.Test;

import static hazel.org.untitled31.Game.CRYSTAL_ON_OBSIDIAN;
import static hazel.org.untitled31.Game.count;
import static hazel.org.untitled31.Game.play;
import static hazel.org.untitled31.Game.with;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MixinJobsTest {
    private static final String ATTACK = "attack end crystal at 0 1 0";
    /**
     * holdToPlace is switched off first, so only the press itself uses the crystal and the face
     * each use lands on is easy to read.
     */
    private static final String[] USE_ON_NORTH_FACE = {"/hazel config holdToPlace false", "block 0 0 0 obsidian", "hand end_crystal", "look 0 0 0 north", "hold use", "tick"};

    @Test
    void holdToBreakAttacksTheCrystalOncePerBreakDelay() throws Exception {
        // With ticks 50 ms apart, a 140 ms delay first passes after three ticks (150 ms), which
        // gives the tick pattern noted below. clientRemoval is off so the crystal survives every
        // hit. Once holdToBreak is off, the last four ticks must add no attack.
        String output = play(with(CRYSTAL_ON_OBSIDIAN, "/hazel config clientRemoval false", "/hazel config breakDelay 140",
                "hold attack", "tick 10", "/hazel config holdToBreak false", "tick 4"));
        // ticks 0, 3, 6 and 9, and the game's own attack on the press
        assertEquals(5, count(output, ATTACK), output);
        // One hand swing is expected for each attack.
        assertEquals(5, count(output, "swing hand"), output);
        // A cancel line is expected on each of the ten held ticks, and none on the four ticks
        // after holdToBreak is turned off.
        assertEquals(10, count(output, "cancel block breaking"), output);
        assertFalse(output.contains("discard"), output);
    }

    @Test
    void holdToPlaceUsesTheCrystalOncePerPlaceDelay() throws Exception {
        // The same 140 ms delay is used as for breaking. The four ticks after holdToPlace is
        // turned off must add no further use.
        String output = play("block 0 0 0 obsidian", "look 0 0 0", "hand end_crystal", "/hazel config placeDelay 140",
                "hold use", "tick 10", "/hazel config holdToPlace false", "tick 4");
        // the game's own use on the press, then ticks 1, 4 and 7
        assertEquals(4, count(output, "interact with block 0 0 0 face up"), output);
    }

    @Test
    void maxCpsCapsTheActionsOfASecond() throws Exception {
        // A 30 ms break delay alone would allow an attack on each of the twelve ticks. A count of
        // six therefore shows the maxCPS cap of 5 holding the attacks back.
        String output = play(with(CRYSTAL_ON_OBSIDIAN, "/hazel config clientRemoval false", "/hazel config breakDelay 30",
                "/hazel config maxCPS 5", "hold attack", "tick 12"));
        assertEquals(6, count(output, ATTACK), output);
    }

    @Test
    void clientRemovalDiscardsTheAttackedCrystal() throws Exception {
        // The first press runs with client removal at its default setting. The crystal line then
        // puts a new crystal at the same spot for the second press, which runs with clientRemoval
        // off. holdToBreak is off, so each press gives exactly one attack.
        String output = play(with(CRYSTAL_ON_OBSIDIAN, "/hazel config holdToBreak false", "hold attack", "tick",
                "crystal 0 1 0", "/hazel config clientRemoval false", "hold attack", "tick"));
        // The discard line must come right before the attack line, and only the first press may
        // discard.
        assertTrue(output.contains("discard end crystal at 0 1 0\n" + ATTACK), output);
        assertEquals(1, count(output, "discard end crystal at 0 1 0"), output);
        assertEquals(2, count(output, ATTACK), output);
    }

    @Test
    void smartPlacementUsesTheTopFace() throws Exception {
        // Smart placement is on by default, so the first use goes to the top face even though the
        // look is at the north face. After smart placement is turned off, the same look uses the
        // north face.
        String output = play(with(USE_ON_NORTH_FACE, "/hazel config smartPlacement false", "hold use", "tick"));
        assertTrue(output.contains("interact with block 0 0 0 face up\n[Hazel Crystal] Smart placement: OFF\n"
                + "interact with block 0 0 0 face north\n"), output);
    }

    @Test
    void smartPlacementNeedsFreeObsidianOrBedrockAndItsDelay() throws Exception {
        // A use one tick after the first redirected use keeps the north face, so redirecting waits
        // out a delay; the "tick 2" lines let time pass before later presses. After that, stone at
        // 1 0 0 keeps its face, and bedrock at 2 0 0 is sent to the top. Obsidian at 3 0 0 with
        // stone on top keeps its south face.
        String output = play(with(USE_ON_NORTH_FACE, "hold use", "tick",
                "block 1 0 0 stone", "look 1 0 0 north", "tick 2", "hold use", "tick",
                "block 2 0 0 bedrock", "look 2 0 0 east", "hold use", "tick",
                "block 3 0 0 obsidian", "block 3 1 0 stone", "look 3 0 0 south", "tick 2", "hold use", "tick"));
        assertTrue(output.contains("interact with block 0 0 0 face up\ninteract with block 0 0 0 face north\n"
                + "interact with block 1 0 0 face north\ninteract with block 2 0 0 face up\ninteract with block 3 0 0 face south"), output);
    }

    @Test
    void attackOnACrystalResetsTheAttackCooldown() throws Exception {
        // Both presses attack: the first while looking at the crystal, the second after looking at
        // the block at 0 0 0. Only the first press may reset the cooldown, and the reset must come
        // right before its attack.
        String output = play(with(CRYSTAL_ON_OBSIDIAN, "/hazel config holdToBreak false", "/hazel config clientRemoval false",
                "hold attack", "tick", "look 0 0 0", "hold attack", "tick"));
        assertTrue(output.contains("reset attack cooldown\n" + ATTACK), output);
        assertEquals(1, count(output, "reset attack cooldown"), output);
    }

    @Test
    void disabledOptimizerLeavesTheGameAlone() throws Exception {
        // With the optimizer toggled off, three held ticks of attack and three of use must give
        // only the game's own action on each press. The use keeps the north face it was aimed at.
        String output = play(with(CRYSTAL_ON_OBSIDIAN, "/hazel toggle", "hold attack", "tick 3", "release attack",
                "hand end_crystal", "look 0 0 0 north", "hold use", "tick 3"));
        assertEquals(1, count(output, ATTACK), output);
        assertEquals(1, count(output, "interact with block 0 0 0 face north"), output);
        assertEquals(1, output.lines().filter(line -> line.startsWith("interact")).count(), output);
        // None of the mod's cancel, cooldown-reset or discard lines may appear.
        assertFalse(output.contains("cancel") || output.contains("cooldown") || output.contains("discard"), output);
    }
}
