#!/usr/bin/env python3
"""Build steps that Maven has no plugin for; run by exec-maven-plugin before compiling.

  build.py [--all]   turns build-list/*.list (or, with --all, the whole src/main/java and stubs/) into
                     target/kotlin-sources.args and target/java-sources.args; unpacks the AARs
                     that copy-dependencies left in target/aar/, runs aapt on the manifest and
                     src/main/res with the AARs' resources, and writes the R classes of the
                     listed code and Robolectric's test config
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
GEN = os.path.join(TARGET, 'generated-sources', 'app')
SOURCES = ('.kt', '.java')
FRAMEWORK_RES = '/usr/share/android-framework-res/framework-res.apk'


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(text)


def walk(path):
    if os.path.isfile(path):
        return [path] if path.endswith(SOURCES) else []
    found = []
    for folder, dirs, files in os.walk(path):
        dirs.sort()
        found += [os.path.join(folder, f) for f in sorted(files) if f.endswith(SOURCES)]
    return found


def listed_files(whole_tree):
    """The build list: build-list/*.list, a folder or file a line, relative to the root; '-' before a
    path leaves it out (wherever it stands); '#' starts a comment."""
    if whole_tree:
        return walk(os.path.join(ROOT, 'src', 'main', 'java')) + walk(os.path.join(ROOT, 'stubs'))
    keep, leave = [], set()
    lists = os.path.join(ROOT, 'build-list')
    for name in sorted(os.listdir(lists)):
        if not name.endswith('.list'):
            continue
        with open(os.path.join(lists, name)) as f:
            for line in f:
                line = line.split('#', 1)[0].strip()
                if line.startswith('-'):
                    leave.update(walk(os.path.join(ROOT, line[1:].strip())))
                elif line:
                    keep += walk(os.path.join(ROOT, line))
    seen = set()
    return [p for p in keep if p not in leave and not (p in seen or seen.add(p))]


def sources(files):
    shutil.rmtree(GEN, ignore_errors=True)
    quoted = ['"%s"' % p for p in files]
    write(os.path.join(TARGET, 'kotlin-sources.args'), '\n'.join(quoted + ['"%s"' % GEN]) + '\n')
    # kotlin-maven-plugin skips Kotlin when its source folder holds no .kt file
    write(os.path.join(GEN, 'BuildList.kt'), '// The sources come from target/kotlin-sources.args.\n')
    write(os.path.join(TARGET, 'sources.count'), '%d\n' % len(files))
    print('build list: %d files (%d .kt, %d .java)' % (
        len(files), sum(p.endswith('.kt') for p in files), sum(p.endswith('.java') for p in files)))


# ---------------------------------------------------------------- resources

def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                jar = os.path.join(TARGET, 'aar', 'jars', os.path.basename(aar) + '-' + name.replace('/', '-'))
                os.makedirs(os.path.dirname(jar), exist_ok=True)
                with open(jar, 'wb') as out:
                    out.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    j.extractall(into, [n for n in j.namelist() if not n.endswith('MANIFEST.MF')])


def framework_attrs():
    """The android: attrs that API 29's framework-res.apk holds; the AARs' copies leave out newer ones."""
    dump = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK_RES], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', dump))


def rewrite_values(text, known):
    newer = lambda m: m.group(0) if m.group(1) in known else ''
    text = re.sub(r'<macro\b.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<(id|font)\s+name="([^"]+)"\s*/>', r'<item name="\2" type="\1"/>', text)
    text = re.sub(r'<(id|font)\s+name="([^"]+)"\s*>(.*?)</\1>', r'<item name="\2" type="\1">\3</item>', text)
    # a styleable may name a framework attr, not give it a format again
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>', newer, text, flags=re.S)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', newer, text)
    # aapt v1 takes a dimen with no unit only as a float item, and a percentage as a fraction
    text = re.sub(r'<dimen name="([^"]+)">\s*(-?[\d.]+)(%?)\s*</dimen>', lambda m: '<item name="%s" type="dimen" '
                  'format="%s">%s%s</item>' % (m.group(1), 'fraction' if m.group(3) else 'float', m.group(2), m.group(3)), text)

    def one_attr_each(m):  # a styleable may name an attr once only
        seen, body = set(), m.group(2)

        def first(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return m.group(1) + re.sub(r'<attr\b[^>]*?\bname="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', first, body, flags=re.S) + m.group(3)
    return re.sub(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', one_attr_each, text, flags=re.S)


def rewrite_xml(text, known):
    text = re.sub(r'\sandroid:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
    return text.replace('"@id/', '"@+id/')


def copy_res(aar, into, known):
    with zipfile.ZipFile(aar) as z:
        # folders for API 30 and later may name framework resources that API 29's lacks
        names = [n for n in z.namelist() if n.startswith('res/') and not n.endswith('/')
                 and not re.search(r'-v(3\d|[4-9]\d)\b', n.split('/')[1])]
        if not names:
            return False
        texts = {n: z.read(n).decode('utf-8') for n in names if n.endswith('.xml')}
        # aapt v1 has no macros: each @macro/x reference gets the macro's value
        macros = {}
        for text in texts.values():
            macros.update(re.findall(r'<macro name="([^"]+)">(.*?)</macro>', text, flags=re.S))
        for name in names:
            data = z.read(name)
            if name in texts:
                text = texts[name]
                for _ in range(5):
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)].strip(), text)
                text = (rewrite_values if name.split('/')[1].startswith('values') else rewrite_xml)(text, known)
                data = text.encode('utf-8')
            path = os.path.join(into, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        for name in ('R.txt', 'AndroidManifest.xml'):
            if name in z.namelist():
                with open(os.path.join(into, name), 'wb') as f:
                    f.write(z.read(name))
    return True


def symbols(path):
    """R.txt rows: (java type, resource type, name, value)."""
    rows = []
    if os.path.exists(path):
        for line in open(path):
            parts = line.rstrip('\n').split(' ', 3)
            if len(parts) == 4:
                rows.append(tuple(parts))
    return rows


def r_class(package, rows):
    by_type = {}
    for java_type, res_type, name, value in rows:
        by_type.setdefault(res_type, []).append((java_type, name, value))
    out = ['/* Made by tools/build.py from aapt\'s symbols. */', 'package %s;' % package, '',
           'public final class R {']
    for res_type in sorted(by_type):
        out.append('  public static final class %s {' % res_type)
        for java_type, name, value in by_type[res_type]:
            if java_type == 'int[]':
                value = 'new int[] ' + value
            out.append('    public static final %s %s = %s;' % (java_type, name, value))
        out.append('  }')
    out.append('}')
    return '\n'.join(out) + '\n'


R_USE = re.compile(r'(?:^import\s+([\w.]+)\.R(?:\.\w+)?(?:\s+as\s+\w+)?;?\s*$)|(?:\b((?:[a-z_]\w*\.)+)R\.\w+\.\w+)', re.M)
RES_NAME = re.compile(r'\b(anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|'
                      r'layout|menu|mipmap|navigation|plurals|raw|string|style|styleable|transition|xml)\.(\w+)')
PACKAGE = re.compile(r'^\s*package\s+([\w.]+)', re.M)


def app_r_classes(files, app_rows, library_packages, gen):
    """Each package whose listed code uses its R gets one, with the names that code reads."""
    wanted = {}
    for path in files:
        text = open(path, encoding='utf-8', errors='replace').read()
        packages = set()
        for m in R_USE.finditer(text):
            packages.add(m.group(1) or m.group(2).rstrip('.'))
        own = PACKAGE.search(text)
        if own and re.search(r'(?<![\w.])R\.\w+\.\w+', text):
            packages.add(own.group(1))
        if packages:
            names = set(RES_NAME.findall(text))
            for p in packages:
                wanted.setdefault(p, set()).update(names)
    by_name = {(r[1], r[2]): r for r in app_rows}
    # a package whose R is one of the listed sources keeps that one
    own_r = set(PACKAGE.search(open(p, encoding='utf-8').read()).group(1) for p in files
                if os.path.basename(p) in ('R.java', 'R.kt'))
    for package, names in wanted.items():
        if package in library_packages or package in own_r or package == 'android':  # android.R is the framework's
            continue
        rows = [by_name[n] for n in sorted(names) if n in by_name]
        # a styleable array brings its attr indexes
        for res_type, name in sorted(names):
            if res_type == 'styleable':
                rows += [r for k, r in by_name.items() if k[0] == 'styleable' and k[1].startswith(name + '_')
                         and ('styleable', k[1]) not in names]
        write(os.path.join(gen, *package.split('.'), 'R.java'), r_class(package, rows))


def unpack_aars():
    """Each AAR's classes go to target/classes (test-only ones to target/test-classes), its
    resources, rewritten for aapt v1, to target/aar/res/<name>."""
    aar_dir = os.path.join(TARGET, 'aar')
    main = sorted(f for f in os.listdir(os.path.join(aar_dir, 'main')) if f.endswith('.aar'))
    test = sorted(f for f in os.listdir(os.path.join(aar_dir, 'test')) if f.endswith('.aar') and f not in main)
    marker = os.path.join(aar_dir, 'unpacked')
    res_root = os.path.join(aar_dir, 'res')
    if not os.path.exists(marker):
        shutil.rmtree(res_root, ignore_errors=True)
        known = framework_attrs()
        for f in main:
            unpack_classes(os.path.join(aar_dir, 'main', f), os.path.join(TARGET, 'classes'))
            # the old support library's resources clash with androidx's: its classes only
            if not f.startswith(('appcompat-v7-', 'design-', 'support-', 'cardview-v7-', 'recyclerview-v7-',
                                 'customtabs-', 'drawerlayout-28', 'swiperefreshlayout-28', 'viewpager-28',
                                 'constraint-layout-1.1.3')):
                copy_res(os.path.join(aar_dir, 'main', f), os.path.join(res_root, f[:-4]), known)
        for f in test:
            unpack_classes(os.path.join(aar_dir, 'test', f), os.path.join(TARGET, 'test-classes'))
        write(marker, '\n'.join(main + test) + '\n')
    return res_root


def r_classes(files, res_root, out, gen):
    """aapt's resource table in out/, and in gen/ the R classes of the libraries and of the files' packages."""
    libraries = sorted(os.listdir(res_root))
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK_RES, '-F', os.path.join(out, 'app.ap_'), '-J', out, '--output-text-symbols', out,
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for lib in libraries:
        cmd += ['-S', os.path.join(res_root, lib, 'res')]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    run = subprocess.run(cmd, capture_output=True, text=True)
    if run.returncode:
        sys.stderr.write(run.stdout + run.stderr)
        sys.exit('aapt failed')
    app_rows = symbols(os.path.join(out, 'R.txt'))
    by_name = {(r[1], r[2]): r for r in app_rows}
    library_packages = set()
    for lib in libraries:
        text = open(os.path.join(res_root, lib, 'AndroidManifest.xml')).read()
        package = re.search(r'package="([^"]+)"', text).group(1)
        library_packages.add(package)
        rows = []
        for r in symbols(os.path.join(res_root, lib, 'R.txt')):
            if (r[1], r[2]) in by_name:
                rows.append(by_name[(r[1], r[2])])
            elif r[1] == 'styleable' and '_android_' in r[2]:
                # an attr that Debian's older framework lacks (android:lStar): the library's own attr
                # of that name stands in its slot, where there is one
                own = by_name.get(('styleable', r[2].replace('_android_', '_', 1)))
                if own:
                    rows.append((own[0], own[1], r[2], own[3]))
        write(os.path.join(gen, *package.split('.'), 'R.java'), r_class(package, rows))
    app_r_classes(files, app_rows, library_packages, gen)
    return manifest


def resources(files):
    out = os.path.join(TARGET, 'aapt')
    manifest = r_classes(files, unpack_aars(), out, GEN)
    generated = [p for p in walk(GEN) if p.endswith('.java')]
    write(os.path.join(TARGET, 'java-sources.args'),
          '\n'.join('"%s"' % p for p in generated + files if p.endswith('.java')) + '\n')
    app_package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    write(os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'),
          'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' % (
              manifest, os.path.join(out, 'app.ap_'), app_package))


if __name__ == '__main__':
    if sys.argv[1:] not in ([], ['--all']):
        sys.exit(__doc__)
    listed = listed_files('--all' in sys.argv)
    sources(listed)
    resources(listed)
