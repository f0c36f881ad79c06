package hazel.org.untitled31.mixin.client;

import hazel.org.untitled31.client.Untitled31Client;
import hazel.org.untitled31.config.HazelCrystalConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1511;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_3965;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {

    @Inject(
            method = "method_2896(Lnet/minecraft/class_746;Lnet/minecraft/class_1268;Lnet/minecraft/class_3965;)Lnet/minecraft/class_1269;",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onInteractBlock(
            class_746 player, class_1268 hand, class_3965 hitResult,
            CallbackInfoReturnable<class_1269> cir) {

        if (!HazelCrystalConfig.INSTANCE.isFeatureEnabled() || !HazelCrystalConfig.INSTANCE.getSmartPlacement()) {
            return;
        }

        class_1799 stack = player.method_5998(hand);
        if (stack.method_7909() != class_1802.field_8301) {
            return;
        }

        class_1937 world = player.method_37908();
        class_2338 pos = hitResult.method_17777();

        if (world.method_8320(pos).method_26204() == class_2246.field_10540 ||
                world.method_8320(pos).method_26204() == class_2246.field_9987) {

            long currentTime = System.currentTimeMillis();

            if (currentTime - Untitled31Client.Companion.getLastPlaceTime() < HazelCrystalConfig.INSTANCE.getPlaceDelay()) {
                return;
            }

            class_2338 placePos = pos.method_10084();
            if (world.method_22347(placePos)) {
                class_3965 placeHit = new class_3965(hitResult.method_17784(), class_2350.field_11036, pos, hitResult.method_17781());

                Untitled31Client.Companion.setLastPlaceTime(currentTime);
                if (hitResult.method_17780() != class_2350.field_11036) {
                    cir.setReturnValue(((class_636) (Object) this).method_2896(player, hand, placeHit));
                }
            }
        }
    }

    @Inject(
            method = "method_2918(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)V",
            at = @At("HEAD")
    )
    private void onAttackEntity(class_1657 player, class_1297 target, CallbackInfo ci) {
        if (!HazelCrystalConfig.INSTANCE.getClientSideCrystalRemoval() || !HazelCrystalConfig.INSTANCE.isFeatureEnabled()) {
            return;
        }

        if (target instanceof class_1511) {
            target.method_31472();
        }
    }
}
