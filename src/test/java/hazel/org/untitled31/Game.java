/*
 * Starts standin.loader.Launcher in a separate JVM on this JVM's classpath and pipes the given
 * script lines into its standard input. It returns everything the process wrote, with standard
 * error merged in. The test classes build scripts with with(), often starting from
 * CRYSTAL_ON_OBSIDIAN, and check the returned text with count().
 */
package hazel.org.untitled31;

import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Runs the start (the loader stand-in) in a JVM of its own, feeds its console the given lines and gives back all it printed. */
final class Game {
    static final String[] CRYSTAL_ON_OBSIDIAN = {"block 0 0 0 obsidian", "crystal 0 1 0", "look 0 1 0"};

    static String play(String... lines) throws Exception {
        return start(List.of(), lines);
    }

    static String start(List<String> flags, String... lines) throws Exception {
        // The child runs on the same java binary and classpath as the test JVM. The flags go in
        // before the main class, so they act as JVM options such as -D properties.
        List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path")));
        command.addAll(flags);
        command.add("standin.loader.Launcher");
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        // Closing the writer when the try block ends closes the child's standard input, which
        // marks the end of the script.
        try (Writer input = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8)) {
            input.write(String.join("\n", lines) + "\n");
        }
        // readAllBytes blocks until the child closes its output. The waitFor after it therefore
        // only bounds the final wait for the process to exit.
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        process.waitFor(60, TimeUnit.SECONDS);
        return output;
    }

    static String[] with(String[] first, String... then) {
        List<String> lines = new ArrayList<>(List.of(first));
        lines.addAll(List.of(then));
        return lines.toArray(String[]::new);
    }

    static int count(String output, String line) {
        // Only exact whole lines are counted, so a longer line that merely contains the text does
        // not count.
        return (int) output.lines().filter(line::equals).count();
    }
}
