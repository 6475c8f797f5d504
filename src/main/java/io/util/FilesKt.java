package io.util;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

/**
 * Static entry points that pass straight through to the Kotlin stdlib's kotlin.io.FilesKt.
 */
public final class FilesKt {
        /**
         * The int is the default-argument mask: bit 1 reads with the default charset, UTF-8; the Object
         * is unused.
         */
        public static String readText(File readText, Charset charset, int i, Object obj) throws IOException {
            return kotlin.io.FilesKt.readText(readText, (i & 1) != 0 ? kotlin.text.Charsets.UTF_8 : charset);
        }

        public static boolean deleteRecursively(File deleteRecursively) {
            return kotlin.io.FilesKt.deleteRecursively(deleteRecursively);
        }

}
