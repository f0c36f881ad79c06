/*
 * Opens the HCO settings screen by command, by the h key and through its buttons, and checks the
 * screen, button and text lines the game prints.
 */
package hazel.org.untitled31;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ScreenTest {
    @Test
    void guiCommandOpensTheSettingsScreen() throws Exception {
        String output = Game.play("/hazel gui");
        assertTrue(output.contains("screen: HCO Settings\nbutton: Level 1 - Careful (Slowest)\n"), output);
        // The output must end with the last buttons and two text lines showing level 3 and
        // Enabled, which are the starting state.
        assertTrue(output.endsWith("button: HCO: Enabled\nbutton: Back\ntext: HCO - Level 3\ntext: Status: Enabled\n"), output);
    }

    @Test
    void hKeyOpensTheScreenOverTheOpenOne() throws Exception {
        // Each "key h" followed by a tick opens the screen again, over the one already open. The
        // first Back returns to the earlier screen, which prints the screen a third time. The
        // second Back leaves no screen.
        String output = Game.play("key h", "tick", "key h", "tick", "click Back", "click Back");
        assertEquals(3, Game.count(output, "screen: HCO Settings"), output);
        assertEquals(1, Game.count(output, "screen: none"), output);
        assertTrue(output.endsWith("screen: none\n"), output);
    }

    @Test
    void settingsScreenSetsLevelAndSwitchesTheOptimizer() throws Exception {
        String output = Game.play(Game.with(Game.CRYSTAL_ON_OBSIDIAN, "/hazel gui", "click Level 4",
                "/hazel config clientRemoval false", "hold attack", "tick 6"));
        assertTrue(output.contains("text: HCO - Level 4\ntext: Status: Enabled\n"), output);
        assertFalse(output.contains("WARNING"), output);
        // level 4 breaks every 50 ms: one attack a tick, besides the game's own attack on the press
        assertEquals(7, Game.count(output, "attack end crystal at 0 1 0"), output);

        // This runs in a fresh process. Level 5 adds the warning line, and clicking the enabled
        // button turns the optimizer off and relabels the button. Back from a screen opened by
        // command then closes to no screen.
        output = Game.play("/hazel gui", "click Level 5", "click HCO: Enabled", "click Back");
        assertTrue(output.contains("text: HCO - Level 5\ntext: Status: Enabled\ntext: WARNING: Level 5 may trigger anti-cheat!"), output);
        assertTrue(output.contains("button: HCO: Disabled\nbutton: Back\ntext: HCO - Level 5\ntext: Status: Disabled\n"), output);
        assertTrue(output.endsWith("screen: none\n"), output);
    }
}
