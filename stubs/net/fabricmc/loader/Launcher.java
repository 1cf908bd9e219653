// Stand-in for the host, Minecraft with Fabric Loader: loads the mod that fabric.mod.json
// names through this class loader, which applies its mixins; calls its entrypoints; plays typed lines.
package net.fabricmc.loader;

import com.google.gson.*;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.command.v2.*;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;
import org.objectweb.asm.tree.*;

import java.io.*;
import java.util.*;

public class Launcher extends ClassLoader implements Opcodes {
    private static final String CALLBACK_INFO = "org/spongepowered/asm/mixin/injection/callback/CallbackInfo";
    private final Map<String, byte[]> transformed = new HashMap<>();

    public static void main(String[] args) throws Exception {
        new Launcher().loadClass(Launcher.class.getName()).getMethod("start").invoke(null);
    }

    static JsonObject json(String resource) throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream(resource)) {
            return JsonParser.parseReader(new InputStreamReader(in, "UTF-8")).getAsJsonObject();
        }
    }

    /** Runs in this class loader. */
    public static void start() throws Exception {
        JsonObject mod = json("fabric.mod.json");
        json("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
            .forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entries are read only as class-name strings; Fabric also accepts objects that name an
        // adapter and a value.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance())
                .onInitializeClient();
        }
        CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
        ClientCommandRegistrationCallback.EVENT.listeners().forEach(l -> l.register(dispatcher, new class_7157()));

        class_310 client = class_310.method_1551();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null && !line.equals("quit"); ) {
            String[] words = line.trim().split(" +");
            try {
                switch (line.startsWith("/") ? "/" : words[0]) {
                    case "/" -> System.out.println("result: " + dispatcher.execute(line.substring(1)));
                    case "tp" -> {
                        class_1657 player = client.field_1724 == null ? new class_1657() : client.field_1724;
                        player.x = Double.parseDouble(words[1]);
                        player.y = Double.parseDouble(words[2]);
                        player.z = Double.parseDouble(words[3]);
                        client.field_1724 = player;
                    }
                    case "esc" -> {
                        if (client.screen != null) {
                            client.screen.method_25419();
                        } else {
                            client.method_1507(new class_433());
                        }
                    }
                    case "click" -> (client.screen == null ? List.<class_339>of() : client.screen.widgets())
                        .get(Integer.parseInt(words[1])).press();
                    case "f3" -> client.method_53526().shown = !client.method_53526().shown;
                    default -> throw new IllegalArgumentException("unknown line: " + line);
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: " + e.getMessage());
            }
            class_332 context = new class_332();
            HudRenderCallback.EVENT.listeners().forEach(hud -> hud.onHudRender(context, new class_9779()));
            if (client.screen != null) {
                client.screen.method_25394(context, 0, 0, 0);
            }
        }
    }

    Launcher() throws Exception {
        super(Launcher.class.getClassLoader());
        for (JsonElement config : json("fabric.mod.json").getAsJsonArray("mixins")) {
            JsonObject mixins = json(config.getAsString());
            // Only each config's client list is applied; Mixin also applies its mixins list on
            // both sides.
            for (JsonElement name : mixins.getAsJsonArray("client")) {
                ClassNode mixin = node(bytes(mixins.get("package").getAsString() + "." + name.getAsString()));
                // @Mixin is the only annotation that a mixin class keeps in its class file
                String target = ((List<Type>) value(mixin.invisibleAnnotations.get(0), "value")).get(0).getClassName();
                transformed.put(target, apply(mixin, node(transformed.getOrDefault(target, bytes(target)))));
            }
        }
    }

    /** Loads every class but the JDK's itself. */
    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try {
                return getPlatformClassLoader().loadClass(name);
            } catch (ClassNotFoundException notTheJdks) {
                byte[] bytes = transformed.containsKey(name) ? transformed.get(name) : bytes(name);
                return defineClass(name, bytes, 0, bytes.length);
            }
        }
    }

    private byte[] bytes(String className) throws ClassNotFoundException {
        try (InputStream in = getParent().getResourceAsStream(className.replace('.', '/') + ".class")) {
            if (in == null) {
                throw new ClassNotFoundException(className);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new ClassNotFoundException(className, e);
        }
    }

    private static ClassNode node(byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, 0);
        return node;
    }

    private static Object value(AnnotationNode annotation, String key) {
        return annotation.values.get(annotation.values.indexOf(key) + 1);
    }

    private static byte[] apply(ClassNode mixin, ClassNode target) {
        ClassNode copy = new ClassNode();
        mixin.accept(new ClassRemapper(copy, new SimpleRemapper(mixin.name, target.name)));
        copy.methods.removeIf(method -> method.name.equals("<init>"));
        target.methods.addAll(copy.methods);
        for (MethodNode handler : copy.methods) {
            // a handler's only run-time annotation is its @Inject
            if (handler.visibleAnnotations == null) {
                continue;
            }
            AnnotationNode inject = handler.visibleAnnotations.get(0);
            String name = ((List<String>) value(inject, "method")).get(0);
            Object at = value(((List<AnnotationNode>) value(inject, "at")).get(0), "value");
            MethodNode method = target.methods.stream().filter(m -> m.name.equals(name)).findFirst()
                .orElseThrow(() -> new IllegalStateException(handler.name + ": no method " + name + " in " + target.name));
            // Only the RETURN point is handled; Mixin's @Inject also offers HEAD, TAIL, INVOKE and
            // others.
            if (!"RETURN".equals(at)) {
                throw new IllegalStateException(handler.name + ": injection point " + at + " is not supported");
            }
            for (AbstractInsnNode insn : method.instructions.toArray()) {
                // Only the void RETURN opcode is matched, so a method that returns a value gets no
                // call; Mixin's RETURN point covers every return opcode.
                if (insn.getOpcode() == RETURN) {
                    MethodNode call = new MethodNode();
                    call.visitVarInsn(ALOAD, 0);
                    call.visitTypeInsn(NEW, CALLBACK_INFO);
                    call.visitInsn(DUP);
                    call.visitLdcInsn(name);
                    call.visitInsn(ICONST_0);
                    call.visitMethodInsn(INVOKESPECIAL, CALLBACK_INFO, "<init>", "(Ljava/lang/String;Z)V", false);
                    call.visitMethodInsn(INVOKESPECIAL, target.name, handler.name, handler.desc, false);
                    method.instructions.insertBefore(insn, call.instructions);
                }
            }
        }
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(writer);
        return writer.toByteArray();
    }
}
