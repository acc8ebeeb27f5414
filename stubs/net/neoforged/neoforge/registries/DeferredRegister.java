// Stand-in for NeoForge's deferred register of items: creates them when its mod bus posts RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.UnaryOperator;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister {
    public static Items createItems(String modid) {
        return new Items(modid);
    }

    public static class Items {
        private final String modid;
        private final List<Runnable> entries = new ArrayList<>();

        Items(String modid) {
            this.modid = modid;
        }

        public <T extends Item> DeferredItem<T> registerItem(String name, Function<Item.Properties, T> factory,
                                                             UnaryOperator<Item.Properties> properties) {
            Identifier id = Identifier.fromNamespaceAndPath(modid, name);
            DeferredItem<T> holder = new DeferredItem<>(id);
            entries.add(() -> holder.value = factory.apply(properties.apply(new Item.Properties().setId(id))));
            return holder;
        }

        public void register(IEventBus bus) {
            // Unlike NeoForge, which throws when one register is added to a second bus, this stub
            // adds another listener each time.
            bus.addListener(RegisterEvent.class, event -> entries.forEach(Runnable::run));
        }
    }
}
