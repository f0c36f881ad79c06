/*
 * Drives the /hazel client commands through Game.play and checks the feedback and error lines they
 * print, in order. Each test starts its own game process and only matches runs of output lines, so
 * the order of the scripted commands is part of what is checked.
 */
package hazel.org.untitled31;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class CommandsTest {
    @Test
    void toggleFlipsTheOptimizer() throws Exception {
        // The first toggle must print DISABLED and the second ENABLED, which shows the optimizer
        // starts out enabled.
        String output = Game.play("/hazel toggle", "/hazel toggle");
        assertTrue(output.contains("[Hazel Crystal] Optimizer DISABLED\n[Hazel Crystal] Optimizer ENABLED"), output);
    }

    @Test
    void configSwitchesGiveTheirFeedback() throws Exception {
        String output = Game.play("/hazel config clientRemoval false", "/hazel config smartPlacement true",
                "/hazel config holdToPlace false", "/hazel config holdToBreak true");
        assertTrue(output.contains("Client-side removal: OFF\n[Hazel Crystal] Smart placement: ON\n"
                + "[Hazel Crystal] Hold to place: OFF\n[Hazel Crystal] Hold to break: ON"), output);
    }

    @Test
    void configNumbersTakeTheirRangeAndRefuseTheRest() throws Exception {
        // The error text gives the ranges: placeDelay takes nothing below 30 and breakDelay
        // nothing above 500. The last two commands use exactly 30 and 500 and must be accepted, so
        // both bounds are inclusive. A bare "/hazel config" and the unknown "/hazel fly" both end
        // in the unknown-or-incomplete error.
        String output = Game.play("/hazel config placeDelay 10", "/hazel config breakDelay 501", "/hazel config maxCPS fast",
                "/hazel config clientRemoval maybe", "/hazel config", "/hazel fly", "/hazel config placeDelay 30", "/hazel config breakDelay 500");
        assertTrue(output.contains("error: Integer must not be less than 30, found 10\n"
                + "error: Integer must not be more than 500, found 501\n"
                + "error: Invalid integer 'fast'\n"
                + "error: Invalid boolean, expected true or false but found 'maybe'\n"
                + "error: Unknown or incomplete command: hazel config\n"
                + "error: Unknown or incomplete command: hazel fly\n"
                + "[Hazel Crystal] Place delay: 30ms\n[Hazel Crystal] Break delay: 500ms\n"), output);
        // "maybe" is refused as a boolean, so the client-removal setting must never print its
        // feedback line.
        assertFalse(output.contains("Client-side removal"), output);
    }

    @Test
    void levelSetsItsPresets() throws Exception {
        // clientRemoval is turned off so that the first attack does not discard the crystal at 0 1
        // 0. The crystal then stays there to be hit on each of the six ticks.
        String output = Game.play(Game.with(Game.CRYSTAL_ON_OBSIDIAN, "/hazel level 5", "/hazel config clientRemoval false",
                "hold attack", "tick 6"));
        assertTrue(output.contains("[HCO] Level set to 5 - Extreme (Use with caution!)"), output);
        // level 5 breaks with no delay: one attack a tick, besides the game's own attack on the press
        assertEquals(7, Game.count(output, "attack end crystal at 0 1 0"), output);
    }

    @Test
    void helpPrintsItsLines() throws Exception {
        String output = Game.play("/hazel help");
        // Only the head and the tail of the help text are checked, each as one exact run of lines.
        assertTrue(output.contains("=== Hazel Crystal Optimizer Help ===\n/hazel toggle - Enable/disable the mod\n"), output);
        assertTrue(output.contains("  • maxCPS - Maximum crystals per second\nAnti-cheat safe on Paper, Folia, Purpur!"), output);
    }
}
