// The loader stand-in, and the start: reads fabric.mod.json, boots Mixin, loads the game and the mod woven, runs the entrypoints and the game.
package standin.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class Launcher {
    public static void main(String[] args) throws Exception {
        JsonObject mod;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            mod = JsonParser.parseReader(reader).getAsJsonObject();
        }
        MixinBootstrap.init();
        mod.getAsJsonArray("mixins").forEach(config -> Mixins.addConfiguration(config.getAsString()));
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

        ClassLoader game = new GameClassLoader(Launcher.class.getClassLoader(), StandinMixinService.createTransformer());
        Thread.currentThread().setContextClassLoader(game);
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        if (System.getProperty("fabric-api.datagen") != null) {
            Object generator = game.loadClass("net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator")
                    .getConstructor(String.class).newInstance(mod.get("id").getAsString());
            runEntrypoints(game, entrypoints, "fabric-datagen", generator);
            System.out.println("datagen: " + generator);
            return;
        }
        Object console = game.loadClass("standin.game.Console").getConstructor().newInstance();
        runEntrypoints(game, entrypoints, "main");
        runEntrypoints(game, entrypoints, "client");
        console.getClass().getMethod("run").invoke(console);
    }

    private static void runEntrypoints(ClassLoader game, JsonObject entrypoints, String key, Object... args) throws Exception {
        for (JsonElement name : entrypoints.getAsJsonArray(key)) {
            // Only plain class-name entries load here, while Fabric Loader also accepts objects
            // with an adapter and value.
            Object entrypoint = game.loadClass(name.getAsString()).getConstructor().newInstance();
            // The first method of the first interface is called, while Fabric calls the method of
            // the type the key is declared for.
            entrypoint.getClass().getInterfaces()[0].getMethods()[0].invoke(entrypoint, args);
        }
    }
}
