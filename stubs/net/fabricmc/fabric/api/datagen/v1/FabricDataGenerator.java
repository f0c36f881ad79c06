// Stand-in for Fabric API's FabricDataGenerator: the packs a data generation run creates (no providers can be added here).
package net.fabricmc.fabric.api.datagen.v1;

import java.util.ArrayList;
import java.util.List;

public final class FabricDataGenerator {
    private final String modId;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(String modId) {
        this.modId = modId;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    @Override
    public String toString() {
        return packs.size() + " pack(s) created for " + modId + ", with no providers";
    }

    public static final class Pack {
    }
}
