#!/usr/bin/env python3
"""Android build steps that Maven has no plug-in for here (run by the pom in generate-sources).

1. Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to
   target/classes (test AARs to target/test-aar-classes), their res/ is staged for aapt with the
   rewrites that Debian's aapt v1 needs, and their assets/ join the app's in target/assets.
2. Compiles src/main/res with the AARs' res by aapt (-I Debian's framework-res.apk) into
   target/resources.ap_ and the app's R class; nested R classes are made non-final so that the R of
   every other package (each AAR's, and each package whose code uses R) extends them.
3. Writes com/android/tools/test_config.properties so that Robolectric reads these resources.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

APP_PACKAGE = "com.nortetra.ramadan.kozalakug"
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "http://schemas.android.com/apk/res/android"

target = sys.argv[1]
base = os.path.dirname(target)
main = os.path.join(base, "src", "main")
classes = os.path.join(target, "classes")
r_dir = os.path.join(target, "generated-sources", "r")
sources = os.path.join(target, "included-sources")
staged = os.path.join(target, "aar-res")
assets = os.path.join(target, "assets")


def unpack(aar_dir, classes_out, res_out):
    packages = []
    os.makedirs(classes_out, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        if not name.endswith(".aar"):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar_path = os.path.join(target, "aar-jars", name + "-" + entry.replace("/", "_"))
                    os.makedirs(os.path.dirname(jar_path), exist_ok=True)
                    with open(jar_path, "wb") as out:
                        out.write(aar.read(entry))
                    with zipfile.ZipFile(jar_path) as jar:
                        for member in jar.namelist():
                            if member.endswith((".class", ".kotlin_module")) or not member.startswith("META-INF/"):
                                jar.extract(member, classes_out)
                elif res_out and entry.startswith("res/") and not entry.endswith("/"):
                    stage_resource(aar, entry, os.path.join(res_out, name[:-4]))
                elif res_out and entry.startswith("assets/") and not entry.endswith("/"):
                    aar.extract(entry, target)
        if res_out and os.path.isdir(os.path.join(res_out, name[:-4])):
            inline_macros(os.path.join(res_out, name[:-4]))
    return packages


def inline_macros(res_root):
    xml_files = [os.path.join(d, f) for d, _, fs in os.walk(res_root) for f in fs if f.endswith(".xml")]
    macros = {}
    for path in xml_files:
        with open(path, encoding="utf-8") as source:
            macros.update(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", source.read()))
    if not macros:
        return
    pattern = re.compile(r"@macro/([\w.]+)")
    for path in xml_files:
        with open(path, encoding="utf-8") as source:
            text = source.read()
        new = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
        for _ in range(3):
            new = pattern.sub(lambda m: macros.get(m.group(1), m.group(0)).strip(), new)
        if new != text:
            with open(path, "w", encoding="utf-8") as out:
                out.write(new)


def keep_dir(folder):
    for qualifier in folder.split("-")[1:]:
        if re.fullmatch(r"[a-z]{2}|r[A-Z]{2}|b\+.*", qualifier):
            return False  # translations: not needed
        version = re.fullmatch(r"v(\d+)", qualifier)
        if version and int(version.group(1)) > 29:
            return False  # framework-res is API 29
    return True


def stage_resource(aar, entry, res_root):
    _, folder, filename = entry.split("/", 2)
    if not keep_dir(folder):
        return
    data = aar.read(entry)
    if filename.endswith(".xml"):
        text = data.decode("utf-8")
        if folder.startswith("values"):
            text = rewrite_values(text)
        else:
            text = text.replace('"@id/', '"@+id/')
        data = text.encode("utf-8")
    path = os.path.join(res_root, folder, filename)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as out:
        out.write(data)


# Styleables that had android:lStar (not in Debian's framework-res): R gets it back.
LSTAR_STYLEABLES = set()
LSTAR = 0x01010647


def rewrite_values(text):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(match):
        seen = set()
        out = []
        for attr in re.findall(r"<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>", match.group(2), re.S):
            name = re.search(r'name="([^"]+)"', attr).group(1)
            if name == "android:lStar":
                LSTAR_STYLEABLES.add(re.search(r'name="([^"]+)"', match.group(1)).group(1))
                continue
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                attr = re.sub(r'\s+format="[^"]*"', "", attr)
            out.append(attr)
        return match.group(1) + "\n".join(out) + "</declare-styleable>"

    return re.sub(r"(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)


def code_packages():
    """Packages whose included code names an R class."""
    found = set()
    for folder, _, files in os.walk(sources):
        for name in files:
            if not name.endswith((".java", ".kt")):
                continue
            with open(os.path.join(folder, name), encoding="utf-8") as source:
                text = source.read()
            found.update(re.findall(r"\b((?:[a-z_][a-z0-9_]*\.)+)R\.[a-z]", text))
            found.update(re.findall(r"^import ((?:[a-z_][a-z0-9_]*\.)*[a-z_][a-z0-9_]*)\.R;?$", text, re.M))
            package = re.search(r"^package ([\w.]+)", text, re.M)
            imports_r = re.search(r"^import [\w.]+\.R;?$", text, re.M)
            if package and not imports_r and re.search(r"(?<![\w.])R\.[a-z]", text):
                found.add(package.group(1))
    return {p.rstrip(".") for p in found} - {"android"}


def stage_app_res():
    """aapt v1 has no navigation type: the graphs go in as xml resources (R.navigation is added
    back by write_r_classes with the same ids)."""
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(main, "res"), app_res)
    graphs = []
    navigation = os.path.join(app_res, "navigation")
    if os.path.isdir(navigation):
        os.makedirs(os.path.join(app_res, "xml"), exist_ok=True)
        for name in os.listdir(navigation):
            graphs.append(name[:-4])
            shutil.move(os.path.join(navigation, name), os.path.join(app_res, "xml", name))
        os.rmdir(navigation)
    for folder, _, files in os.walk(app_res):
        for name in files:
            if name.endswith(".xml"):
                path = os.path.join(folder, name)
                with open(path, encoding="utf-8") as source:
                    text = source.read()
                new = text.replace("@navigation/", "@xml/")
                if not os.path.basename(folder).startswith("values"):
                    new = new.replace('"@id/', '"@+id/')
                if new != text:
                    with open(path, "w", encoding="utf-8") as out:
                        out.write(new)
    return app_res, graphs


def restore_lstar(text):
    """Puts android:lStar back into the styleables that had it, as aapt would have sorted it."""
    for name in LSTAR_STYLEABLES:
        match = re.search(r"public static final int\[\] %s = \{([^}]*)\};" % name, text)
        if not match:
            continue
        values = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", match.group(1))]
        position = sum(1 for v in values if v < LSTAR)
        values.insert(position, LSTAR)
        array = "public static final int[] %s = {\n            %s\n        };" % (name, ", ".join("0x%08x" % v for v in values))
        text = text[:match.start()] + array + text[match.end():]
        def shift(m):
            index = int(m.group(2))
            return "public static final int %s_%s = %d;" % (name, m.group(1), index + 1 if index >= position else index)
        text = re.sub(r"public static final int %s_(\w+) = (\d+);" % name, shift, text)
        text = text.replace("public static class styleable {", "public static class styleable {\n        public static final int %s_android_lStar = %d;" % (name, position), 1)
    return text


def write_r_classes(packages, graphs):
    app_r = os.path.join(r_dir, *APP_PACKAGE.split("."), "R.java")
    with open(app_r, encoding="utf-8") as source:
        text = source.read()
    if graphs:
        xml_ids = dict(re.findall(r"public static final int (\w+)=(0x[0-9a-f]+);", text.split("public static final class xml {")[1].split("}")[0]))
        fields = "".join("        public static final int %s=%s;\n" % (g, xml_ids[g]) for g in sorted(graphs))
        text = text.replace("public final class R {", "public final class R {\n    public static class navigation {\n%s    }" % fields, 1)
    text = text.replace("public static final class", "public static class")
    # android:lStar is not in Debian's framework-res (API 29): its id goes back into R here.
    text = text.replace("public static class attr {", "public static class attr {\n        public static final int lStar = 0x01010647;", 1) \
        if "lStar" not in text else text
    text = restore_lstar(text)
    with open(app_r, "w", encoding="utf-8") as out:
        out.write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for package in sorted(packages - {APP_PACKAGE}):
        folder = os.path.join(r_dir, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        body = "".join("    public static class %s extends %s.R.%s {}\n" % (k, APP_PACKAGE, k) for k in kinds)
        with open(os.path.join(folder, "R.java"), "w", encoding="utf-8") as out:
            out.write("package %s;\n\npublic final class R {\n%s}\n" % (package, body))


def main_build():
    stamp = os.path.join(target, "aar-stamp")
    aar_packages_file = os.path.join(target, "aar-packages.txt")
    aars = "\n".join(sorted(os.listdir(os.path.join(target, "aars"))))
    if not os.path.exists(stamp) or open(stamp).read() != aars:
        shutil.rmtree(staged, ignore_errors=True)
        aar_packages = unpack(os.path.join(target, "aars"), classes, staged)
        unpack(os.path.join(target, "test-aars"), os.path.join(target, "test-aar-classes"), None)
        with open(aar_packages_file, "w") as out:
            out.write("\n".join(aar_packages))
        with open(os.path.join(target, "lstar-styleables.txt"), "w") as out:
            out.write("\n".join(sorted(LSTAR_STYLEABLES)))
        with open(stamp, "w") as out:
            out.write(aars)
    with open(aar_packages_file) as source:
        aar_packages = set(source.read().split())
    with open(os.path.join(target, "lstar-styleables.txt")) as source:
        LSTAR_STYLEABLES.update(source.read().split())

    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    app_res, graphs = stage_app_res()
    res_dirs = [app_res] + [os.path.join(staged, d) for d in sorted(os.listdir(staged))]
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(main, "AndroidManifest.xml"), "-I", FRAMEWORK_RES,
               "-J", r_dir, "-F", os.path.join(target, "resources.ap_")]
    if os.path.isdir(os.path.join(main, "assets")):
        shutil.copytree(os.path.join(main, "assets"), assets, dirs_exist_ok=True)
    if os.path.isdir(assets):
        command += ["-A", assets]
    for res in res_dirs:
        command += ["-S", res]
    subprocess.run(command, check=True)
    write_r_classes(aar_packages | code_packages(), graphs)

    config = os.path.join(classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
        out.write("android_merged_resources=%s\n" % os.path.join(target, "app-res"))
        out.write("android_merged_assets=%s\n" % assets)
        out.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        out.write("android_custom_package=%s\n" % APP_PACKAGE)


main_build()
