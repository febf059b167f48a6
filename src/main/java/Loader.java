/*
 * Turns filesystem paths into URLs, builds a class loader over a deduplicated classpath that it
 * prints first, and loads classes by name, returning any failure as a Result instead of throwing
 * it.
 */
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Path;
import java.util.stream.Stream;

import opre.Result;

class Loader {

    private final URLClassLoader loader;

    static URL[] convertPaths(final Stream<Path> paths) {
        return paths.map((Path p) -> Result.trycatch(() -> p.toUri().toURL()))
            .map(r -> r.unwrap()).toArray(URL[]::new);
    }

    Loader(final URL[] classpath) {
        /*  deduplicate the classpath
         **********************************************************************/
        final URL[] uniqclasspath = util.dedupe_right(classpath)
            .toArray(new URL[0]);
        StringBuilder sb = new StringBuilder(4095);
        sb.append("classpath: ");
        for (URL url : uniqclasspath) 
            sb.append(url).append(';');
        System.out.println(sb.toString());
        // With no parent given, lookups are delegated first to the default parent loader.
        this.loader = URLClassLoader.newInstance(uniqclasspath);
    }

    Result<Class<?>, Throwable> load(final String className) {
        System.out.println("load "+className);
        return Result.trycatch(() -> loader.loadClass(className));
    }
}
