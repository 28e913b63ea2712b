// Stand-in for Forge's mod launcher: a system class loader that applies the mixins with the real Mixin library.
package cpw.mods.modlauncher;

import java.io.*;
import java.util.*;
import java.net.URI;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.IConsumer;

public class TransformingClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public TransformingClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only classes under these package prefixes are defined here with mixins applied; all
        // others come from the parent unchanged.
        if (!name.matches("(net\\.minecraft|top\\.theillusivec4|committee\\.nova|com\\.dradenex).*")) {
            return super.loadClass(name, resolve);
        }

        final var loaded = findLoadedClass(name);
        if (loaded != null) {
            return loaded;
        }

        if (transformer == null) {
            MixinBootstrap.init();
            // The side is fixed to CLIENT for every class, server ones included, whereas Forge
            // takes the side from the launch target.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            transformer = ((Service) MixinService.getService()).createTransformer();
        }
        final var bytes = transformer.transformClassBytes(name, name, classBytes(name));
        return defineClass(name, bytes, 0, bytes.length);
    }

    private static byte[] classBytes(String name) throws ClassNotFoundException {
        try (var in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(name);
            }

            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    // Stand-in for Forge's Mixin service.
    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
        private final Map<IPropertyKey, Object> properties = new HashMap<>();

        IMixinTransformer createTransformer() { return getInternal(IMixinTransformerFactory.class).createTransformer(); }
        public String getName() { return "ModLauncher stand-in"; }
        public boolean isValid() { return true; }
        public void wire(Phase phase, IConsumer<Phase> toPhase) { toPhase.accept(Phase.DEFAULT); }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of("org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault"); }
        public IContainerHandle getPrimaryContainer() {
            return new ContainerHandleURI(URI.create(getSystemResource("META-INF/mods.toml").toString()).resolve(".."));
        }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

        /**
         * transform is ignored, so the bytes are always read untransformed from the class path.
         */
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException {
            final var node = new ClassNode();
            new ClassReader(classBytes(name)).accept(node, flags);
            return node;
        }

        /**
         * Each call makes a new key, so a property can be found again only through the key object
         * it was stored under.
         */
        public IPropertyKey resolveKey(String name) { return new IPropertyKey() { }; }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getProperty(key), defaultValue); }

        @SuppressWarnings("unchecked")
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
    }
}
