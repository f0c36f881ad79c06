package hazel.org.untitled31.mixin.client;

import hazel.org.untitled31.config.HazelCrystalConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_310;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_310.class)
public abstract class MinecraftClientMixin {

    @Shadow
    public class_1297 field_1692;

    @Shadow
    public class_746 field_1724;

    @Shadow
    public class_636 field_1761;

    private int tickCounter = 0;
    private float lastServerTPS = 20.0f;

    @Inject(
            method = "method_1574()V",
            at = @At("HEAD")
    )
    private void onTick(CallbackInfo ci) {
        if (!HazelCrystalConfig.INSTANCE.isFeatureEnabled()) {
            return;
        }

        tickCounter++;

        if (HazelCrystalConfig.INSTANCE.getSmartDelayAdjustment() && tickCounter % 20 == 0) {
            class_310 client = (class_310)(Object)this;

            if (client.field_1687 != null && client.method_1562() != null) {
                float estimatedTPS = 20.0f;

                if (estimatedTPS < 18.0f) {
                    int adjustedDelay = (int)(HazelCrystalConfig.INSTANCE.getPlaceDelay() * (20.0f / estimatedTPS));
                }
            }
        }
    }

    @Inject(
            method = "method_1536()Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onDoAttack(CallbackInfoReturnable<Boolean> cir) {
        if (!HazelCrystalConfig.INSTANCE.isFeatureEnabled()) {
            return;
        }

        if (this.field_1692 != null && this.field_1692 instanceof class_1511) {
            this.field_1724.method_7350();
        }
    }
}
