// Stand-in for Fabric Loader: the system class loader that defines the game's, Fabric API's and the mod's classes,
// weaves them with the Mixin library, and runs the mod's "main" and "client" entrypoints.
package net.fabricmc.loader;

import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;

import com.google.gson.*;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends ClassLoader {
    private static JsonObject mod;
    private static IMixinTransformer transformer;

    public Knot(ClassLoader parent) { super(parent); }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(net\\.minecraft|net\\.fabricmc\\.fabric|com\\.cyrozo)\\..*")) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c != null) return c;
            byte[] b = bytes(name);
            // Mixin is bootstrapped on the first class defined here, not before the game starts as
            // Fabric Loader does.
            if (mod == null) boot();
            b = transformer.transformClassBytes(name, name, b);
            return defineClass(name, b, 0, b.length);
        }
    }

    private static byte[] bytes(String name) throws ClassNotFoundException {
        try (InputStream in = Knot.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    private static void boot() {
        try (Reader in = new InputStreamReader(Knot.class.getClassLoader().getResourceAsStream("fabric.mod.json"))) {
            mod = new JsonParser().parse(in).getAsJsonObject();
            MixinBootstrap.init();
            for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
            // The side is fixed to client, where Fabric Loader takes it from the launch
            // environment.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            gotoPhase.setAccessible(true);
            for (var phase : List.of(MixinEnvironment.Phase.INIT, MixinEnvironment.Phase.DEFAULT)) gotoPhase.invoke(null, phase);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void launch() throws ReflectiveOperationException {
        // Each entrypoint must be a plain class-name string; Fabric Loader also accepts an object
        // naming an adapter and a value.
        for (String side : List.of("main", "client"))
            for (JsonElement e : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                Object entrypoint = getSystemClassLoader().loadClass(e.getAsString()).getDeclaredConstructor().newInstance();
                // An entry is called as ModInitializer if it is one and is otherwise cast to
                // ClientModInitializer, whatever key it sits under; Fabric Loader picks the
                // interface by key.
                if (entrypoint instanceof ModInitializer m) m.onInitialize();
                else ((ClientModInitializer) entrypoint).onInitializeClient();
            }
    }

    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        private record Key(String name) implements IPropertyKey {}
        private static final Map<IPropertyKey, Object> properties = new HashMap<>();

        public String getName() { return "Knot"; }
        public boolean isValid() { return true; }
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual("Knot"); }
        public InputStream getResourceAsStream(String name) { return Knot.class.getClassLoader().getResourceAsStream(name); }
        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, Knot.class.getClassLoader()); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            ClassNode node = new ClassNode();
            new ClassReader(bytes(name)).accept(node, flags);
            return node;
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.getOrDefault(key, defaultValue), null); }
    }
}
