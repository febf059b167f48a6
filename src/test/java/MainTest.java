/*
 * Runs Main on freshly compiled classes in a temporary folder and checks the captured output, with
 * the folder's URL rewritten to x/ so the expected text stays fixed.
 */
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.tools.ToolProvider;
import org.junit.Test;

public class MainTest {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    {
        // JUnit 4 builds a new instance for each test, so every test sends System.out into its own
        // buffer.
        System.setOut(new PrintStream(out, true));
    }

    /** Runs Main on the parent of x, where source is compiled. */
    private String start(final String source) throws Exception {
        // Only the source sits in root, so Main finds class files just in x, or in x/p for a
        // packaged class.
        final Path root = Files.createTempDirectory("main"), x = root.resolve("x");
        ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", x.toString(),
            Files.writeString(root.resolve("Tiny.java"), source).toString());
        out.reset();
        Main.main(new String[] {root.toString()});
        // A directory's URI ends in a slash, so replacing it with x/ keeps the trailing slash the
        // expected strings use.
        return out.toString().replace(x.toUri().toURL().toString(), "x/");
    }

    @Test
    public void startLoadsEachClassFound() throws Exception {
        assertEquals("classpath: x/;\nload Tiny\nOk(class Tiny)\n", start("class Tiny {}"));
        // Tiny.class lands in x/p, but it is loaded by bare name, so the JVM rejects its recorded
        // name p/Tiny.
        assertEquals("classpath: x/p/;\nload Tiny\nErr(java.lang.NoClassDefFoundError: Tiny (wrong name: p/Tiny))\n",
            start("package p; class Tiny {}"));
    }

    @Test
    public void classpathLineDropsRepeats() throws Exception {
        // A folder that does not exist yields an empty classpath line.
        Main.main(new String[] {"/no/such/folder"});
        final URL a = new URL("file:/a/"), b = new URL("file:/b/");
        new Loader(new URL[] {a, b, a});
        // The order b then a shows the rightmost copy of the repeated a being kept.
        assertEquals("classpath: \nclasspath: file:/b/;file:/a/;\n", out.toString());
    }
}
