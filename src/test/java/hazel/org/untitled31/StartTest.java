/*
 * Starts the game with an empty script and then in data generation mode, and checks which
 * entrypoints run.
 */
package hazel.org.untitled31;

import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest {
    @Test
    void loadingWeavesTheMixinsAndRunsTheEntrypoints() throws Exception {
        String output = Game.play();
        assertTrue(output.contains("Env=CLIENT"), output);
        assertTrue(output.contains("Hazel Crystal Optimizer initializing..."), output);
        assertTrue(output.contains("Hazel Crystal Optimizer loaded successfully!"), output);
        // Game merges standard error into the output, so a logged error or stack trace there also
        // fails this check.
        assertFalse(output.contains("ERROR") || output.contains("Exception"), output);
    }

    @Test
    void dataGenerationRunsItsEntrypointAloneAndExits() throws Exception {
        // The -D flag is passed as a JVM system property. A /hazel toggle line is fed in, yet no
        // "Optimizer" text may appear, so neither the mod's start nor its command runs here.
        String output = Game.start(List.of("-Dfabric-api.datagen"), "/hazel toggle");
        assertTrue(output.contains("datagen: 1 pack(s) created for hazelcrystaloptimizer, with no providers"), output);
        assertFalse(output.contains("initializing") || output.contains("Optimizer"), output);
    }
}
