// The stand-in game: a text console that reads one action a line and prints what a player would see, ticking every 50 ms.
package standin.game;

import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_312;
import net.minecraft.class_3675;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

public class Console {
    private final class_310 client = new class_310();
    private final class_312 mouse = new class_312(client);
    private final CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
    private class_2338 look;
    private class_2350 face;

    public static void out(String line) {
        System.out.println(line.replaceAll("§.", ""));
    }

    public void run() throws Exception {
        // Commands register with null registry access, while Fabric API passes a real one to this
        // callback.
        ClientCommandRegistrationCallback.EVENT.invoker().register(dispatcher, null);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                act(line.trim());
            } catch (Exception e) {
                out("error: " + e.getMessage());
            }
            client.runTasks();
        }
    }

    private void act(String line) throws Exception {
        if (line.startsWith("/")) {
            try {
                dispatcher.execute(line.substring(1), message -> out(message.string()));
            } finally { // the chat it was typed in closes, with any screen set meanwhile
                if (client.field_1755 != null) client.method_1507(null);
            }
            return;
        }
        String[] words = line.split(" +");
        switch (words[0]) {
            case "" -> { }
            case "key" -> client.field_1690.keys.stream()
                    .filter(key -> key.boundTo(class_3675.class_307.field_1668, Character.toUpperCase(words[1].charAt(0))))
                    .forEach(class_304::press);
            case "click" -> client.field_1755.buttons.stream()
                    .filter(button -> button.message.string().startsWith(line.substring(6)))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("no button " + line.substring(6))).press();
            case "hold", "release" -> {
                class_304 key = words[1].equals("attack") ? client.field_1690.field_1886 : client.field_1690.field_1904;
                key.method_23481(words[0].equals("hold"));
                if (words[0].equals("hold")) key.press();
            }
            case "hand" -> client.field_1724.mainHand = new class_1799(words[1].equals("end_crystal") ? class_1802.field_8301 : class_1802.field_8162);
            case "block" -> client.field_1687.blocks.put(pos(words), block(words[4]));
            case "crystal" -> {
                class_2338 pos = pos(words);
                client.field_1687.entities.add(new class_1511(client.field_1687, pos.x() + 0.5, pos.y(), pos.z() + 0.5));
            }
            case "look" -> {
                look = pos(words);
                face = Arrays.stream(class_2350.values()).filter(side -> side.toString().equals(words.length > 4 ? words[4] : "up"))
                        .findFirst().orElseThrow(() -> new IllegalArgumentException("no face " + words[4]));
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) tick();
            }
            default -> out("error: unknown action " + words[0]);
        }
    }

    private void tick() throws InterruptedException {
        if (look != null) {
            class_1297 crystal = client.field_1687.entities.stream()
                    .filter(entity -> entity instanceof class_1511 && entity.method_24515().equals(look)).findFirst().orElse(null);
            client.field_1692 = crystal;
            // The aim comes from the last look line and any crystal on that block, not from a ray
            // cast from the camera as in Minecraft.
            client.field_1765 = crystal != null ? new class_3966(crystal)
                    : new class_3965(new class_243(look.x() + 0.5, look.y() + 0.5, look.z() + 0.5), face, look, false);
        }
        mouse.method_55793();
        client.method_1574();
        // Fifty milliseconds matches Minecraft's twenty ticks a second, but only input handling
        // runs in each tick.
        Thread.sleep(50);
    }

    private static class_2338 pos(String[] words) {
        return new class_2338(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static class_2248 block(String name) {
        return switch (name) {
            case "obsidian" -> class_2246.field_10540;
            case "bedrock" -> class_2246.field_9987;
            case "stone" -> class_2246.field_10340;
            case "air" -> class_2246.field_10124;
            default -> throw new IllegalArgumentException("no block " + name);
        };
    }
}
