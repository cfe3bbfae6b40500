#!/usr/bin/env python3
"""Android build step, run by Maven at generate-sources (see pom.xml).

Maven puts no AAR on a class path and has no resource compiler, so this step:
- unpacks each AAR's classes.jar (and libs/*.jar) into target/classes (test-only AARs into target/test-classes);
- rewrites the AARs' resources where Debian's aapt v1 cannot read what aapt2 accepts;
- links src/main/res with them against Debian's framework-res.apk into target/resources.ap_, writing the app's R;
- writes R for each library package from that AAR's R.txt with the merged values;
- writes com/android/tools/test_config.properties, which Robolectric reads to find the resources.
It runs again only when its inputs change; then it clears target/classes, since javac inlines R constants.
"""
import glob
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
APP_PACKAGE = 'com.calendar.scheduleplanner.agendaplanner'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
RES = os.path.join(BASE, 'src/main/res')
ASSETS = os.path.join(BASE, 'src/main/assets')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = 29  # resources for later API levels are dropped: this framework lacks their attributes
R_DIR = os.path.join(TARGET, 'generated-sources/r')
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')


def read_list(name):
    path = os.path.join(TARGET, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def stamp(aars):
    h = hashlib.sha1()
    h.update(open(__file__, 'rb').read())
    for p in aars:
        h.update(p.encode())
    for root in (RES, ASSETS):
        for dirpath, _, files in sorted(os.walk(root)):
            for f in sorted(files):
                p = os.path.join(dirpath, f)
                h.update(p.encode())
                h.update(open(p, 'rb').read())
    h.update(open(MANIFEST, 'rb').read())
    return h.hexdigest()


def unpack(aar):
    """Unpacks one AAR once; returns its folder."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AAR_DIR, name)
    if not os.path.exists(os.path.join(out, '.done')):
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        if os.path.isdir(os.path.join(out, 'res')):
            rewrite_res(os.path.join(out, 'res'))
        open(os.path.join(out, '.done'), 'w').close()
    return out


MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>')


def rewrite_res(res):
    """Rewrites aapt2-only resource text into what Debian's aapt v1 reads."""
    macros = {}
    values = []
    for d in os.listdir(res):
        for f in glob.glob(os.path.join(res, d, '*.xml')):
            text = open(f, encoding='utf-8').read()
            if d.startswith('values'):
                for m in MACRO.finditer(text):
                    macros[m.group(1)] = m.group(2)
                values.append(f)
    for d in os.listdir(res):
        api = re.search(r'-v(\d+)$', d)
        if api and int(api.group(1)) > FRAMEWORK_API:
            shutil.rmtree(os.path.join(res, d))
    for d in os.listdir(res):
        is_values = d.startswith('values')
        for f in glob.glob(os.path.join(res, d, '*.xml')):
            text = open(f, encoding='utf-8').read()
            new = MACRO.sub('', text)
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
            if is_values:
                new = re.sub(r'<attr ([^>]*?)format="[^"]*"\s*(name="android:[^"]+")', r'<attr \1\2', new)
                new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
                new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                             r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)


def extract_classes(folder, dest):
    jars = [os.path.join(folder, 'classes.jar')] + glob.glob(os.path.join(folder, 'libs', '*.jar'))
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for n in z.namelist():
                if n.endswith('/') or (n.startswith('META-INF/') and not n.endswith('.kotlin_module')):
                    continue
                z.extract(n, dest)


def package_of(folder):
    m = re.search(r'package="([^"]+)"', open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8').read())
    return m.group(1) if m else None


def read_symbols(path):
    """R.txt -> {(type, name): (javatype, value)}"""
    out = {}
    for line in open(path, encoding='utf-8'):
        parts = line.strip().split(' ', 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(package, names, merged, dest):
    classes = {}
    for (typ, name), (jtype, value) in names.items():
        if (typ, name) not in merged and '_android_' in name:  # a dropped framework attribute: read the library's own
            name_own = name.replace('_android_', '_')
            value = merged.get((typ, name_own), (jtype, value))[1]
        jtype, value = merged.get((typ, name), (jtype, value))
        classes.setdefault(typ, []).append('    public static %s %s = %s;' % (jtype, name, value.replace('{', 'new int[]{') if jtype == 'int[]' else value))
    body = ['package %s;' % package, '', 'public final class R {']
    for typ in sorted(classes):
        body.append('  public static final class %s {' % typ)
        body.extend(sorted(classes[typ]))
        body.append('  }')
    body.append('}')
    path = os.path.join(dest, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(body) + '\n')


def main():
    main_aars = read_list('aars-main.txt')
    test_aars = [p for p in read_list('aars-test.txt') if p not in main_aars]
    key = stamp(main_aars + ['test'] + test_aars)
    stamp_file = os.path.join(TARGET, 'android.stamp')
    if os.path.exists(stamp_file) and open(stamp_file).read() == key and os.path.isdir(R_DIR):
        return
    for d in (CLASSES, TEST_CLASSES, R_DIR):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)
    main_folders = [unpack(a) for a in main_aars]
    for f in main_folders:
        extract_classes(f, CLASSES)
    for a in test_aars:
        extract_classes(unpack(a), TEST_CLASSES)

    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', R_DIR, '-F', os.path.join(TARGET, 'resources.ap_'),
           '--output-text-symbols', TARGET, '-S', RES]
    for f in main_folders:
        if os.path.isdir(os.path.join(f, 'res')):
            cmd += ['-S', os.path.join(f, 'res')]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    merged = read_symbols(os.path.join(TARGET, 'R.txt'))
    for f in main_folders:
        rtxt = os.path.join(f, 'R.txt')
        pkg = package_of(f)
        if pkg and pkg != APP_PACKAGE and os.path.exists(rtxt) and os.path.getsize(rtxt):
            write_r(pkg, read_symbols(rtxt), merged, R_DIR)

    config = os.path.join(TEST_CLASSES, 'com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as out:
        out.write('android_merged_manifest=%s\n' % MANIFEST)
        out.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        out.write('android_custom_package=%s\n' % APP_PACKAGE)
        out.write('android_merged_resources=%s\n' % RES)
        out.write('android_merged_assets=%s\n' % ASSETS)
    open(stamp_file, 'w').write(key)


if __name__ == '__main__':
    main()
