// Android glue for a plain Maven build. gmavenplus runs it in generate-sources, once Maven has resolved
// every dependency (test scope included). Tools: aapt2 and framework-res.apk from Debian (apt packages
// aapt and android-framework-res).
//  1. Unpacks each AAR to target/aar/ (once) and swaps the artifact for its classes.jar, so that kotlinc,
//     javac and surefire put it on their class paths (plus any libs/*.jar inside the AAR).
//  2. Compiles src/main/res and the res/ of every AAR (test scope too) with aapt2 and links them into
//     target/resources.ap_, with R.java for the app (all resources) and, from each AAR's R.txt, an R.java
//     for the AAR's package holding its own symbols with the app's final ids (target/generated-sources/r).
//  3. Writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
//  4. Adds the library stand-ins in stubs/java to the sources; the server stand-in stubs/server joins the test sources.
// The AARs of io.github.scwang90 (SmartRefreshLayout) were built against the old support library: they are
// jetified to androidx first.
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler

def base = project.basedir
def out = new File(project.build.directory)
def frameworkApk = '/usr/share/android-framework-res/framework-res.apk'
if (!new File(frameworkApk).isFile() || !System.getenv('PATH').split(':').any { new File(it, 'aapt2').canExecute() })
    throw new IllegalStateException('needs Debian packages: apt-get update && apt-get install -y aapt android-framework-res')
def run = { List cmd ->
    def p = cmd*.toString().execute(null, base)
    def text = new StringBuilder()
    p.waitForProcessOutput(text, text)   // all of the output, not just the exit
    if (p.exitValue() != 0) throw new IllegalStateException("${cmd[0..1].join(' ')} failed:\n$text")
    text.toString()
}
def packageOf = { File manifest ->
    def m = manifest.getText('UTF-8') =~ /<manifest[^>]*?\spackage\s*=\s*"([^"]+)"/
    m.find() ? m.group(1) : null
}
// The framework we link against (Debian's is Android 10): its API level and its attribute names.
def frameworkApi = (run(['aapt', 'dump', 'badging', frameworkApk]) =~ /sdkVersion:'(\d+)'/)[0][1] as int
def frameworkAttrs = (run(['aapt', 'dump', 'resources', frameworkApk]) =~ /android:attr\/(\w+)/).collect { it[1] } as Set

// Makes an AAR's res/ fit that framework and that aapt2 (2.19):
//  - leaves out folders for a higher API level (values-v31, color-v34, ...);
//  - <attr name="android:lStar"/> (API 31) in a declare-styleable becomes a private attr of the same
//    spelling, so that the R.styleable field the library reads still exists (it then never has a value,
//    as on an older device);
//  - expands <macro> (newer aapt2 only) into its uses.
def adapt = { File res ->
    res.eachDir { d ->
        def v = d.name =~ /-v(\d+)(-|$)/
        if (v.find() && (v.group(1) as int) > frameworkApi) d.deleteDir()
    }
    def xml = []
    res.eachFileRecurse { if (it.name.endsWith('.xml')) xml << it }
    def macros = [:]
    xml.findAll { it.parentFile.name.startsWith('values') }.each { f ->
        def t = f.getText('UTF-8')
        def t2 = t.replaceAll(/<attr\b([^>]*?)\bname="android:(\w+)"([^>]*?)\/>/) { all, pre, n, post ->
            if (n in frameworkAttrs) return all
            def fmt = ((pre + post) =~ /format="([^"]*)"/)
            "<attr name=\"android_$n\" format=\"${fmt.find() ? fmt.group(1) : 'reference|string|integer|boolean|color|float|dimension|fraction'}\"/>"
        }.replaceAll(/(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/) { all, n, body -> macros[n] = body.trim(); '' }
        if (t2 != t) f.write(t2, 'UTF-8')
    }
    if (macros) xml.each { f ->
        def t = f.getText('UTF-8')
        def t2 = t.replaceAll(/@macro\/([\w.]+)/) { all, n -> macros.containsKey(n) ? macros[n] : all }
        if (t2 != t) f.write(t2, 'UTF-8')
    }
}

// 1. AARs -> classes.jar on the class paths
def jarHandler = new DefaultArtifactHandler('jar')
jarHandler.addedToClasspath = true
jarHandler.language = 'java'
def extraJars = []
def libs = []   // every AAR, nearest first: [package, dir]
def jetify = { File aar ->
    def jet = new File(out, "jetified/${aar.name}")
    if (!jet.exists()) {
        jet.parentFile.mkdirs()
        def cfg = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
        def p = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null).createProcessor3(cfg, false, false, true, false, false, (String) null)
        p.transform2([new com.android.tools.build.jetifier.processor.FileMapping(aar, jet)] as Set, true, false)
    }
    jet
}
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(out, "aar/${a.groupId}/${a.artifactId}-${a.version}")
    def done = new File(dir, '.unpacked')
    def stamp = "${a.file} ${new File(base, 'build/aar.groovy').lastModified()}"   // redone when this script changes
    if (!done.exists() || done.text != stamp) {
        dir.deleteDir()
        new ZipFile(a.groupId == 'io.github.scwang90' ? jetify(a.file) : a.file).withCloseable { zip ->
            zip.entries().findAll { !it.directory }.each { e ->
                def f = new File(dir, e.name)
                f.parentFile.mkdirs()
                zip.getInputStream(e).withCloseable { i -> f.withOutputStream { o -> o << i } }
            }
        }
        def res = new File(dir, 'res')
        if (res.isDirectory()) {
            adapt(res)
            run(['aapt2', 'compile', '--dir', res, '-o', new File(dir, 'res.flata')])
        }
        done.text = stamp
    }
    a.file = new File(dir, 'classes.jar')
    a.artifactHandler = jarHandler
    new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each { j ->
        def x = new DefaultArtifact(a.groupId, "${a.artifactId}-libs-${j.name - '.jar'}", a.version, a.scope, 'jar', null, jarHandler)
        x.file = j
        extraJars << x
    }
    libs << [packageOf(new File(dir, 'AndroidManifest.xml')), dir]
}
if (extraJars) project.resolvedArtifacts = new LinkedHashSet(project.resolvedArtifacts + extraJars)

// 2. aapt2: compile the app's res, link everything, write the R classes
// The manifest as aapt2 and Robolectric get it: a Gradle-era manifest may leave the package and <uses-sdk>
// to build.gradle; then the pom's properties android.namespace, android.minSdk, android.targetSdk give them.
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appPackage = packageOf(manifest) ?: project.properties['android.namespace']
def manifestText = manifest.getText('UTF-8')
if (!packageOf(manifest)) manifestText = manifestText.replaceFirst(/<manifest\b/, "<manifest package=\"$appPackage\"")
if (!manifestText.contains('<uses-sdk') && project.properties['android.minSdk'])
    manifestText = manifestText.replaceFirst(/(<manifest\b[^>]*>)/, "\$1<uses-sdk android:minSdkVersion=\"${project.properties['android.minSdk']}\" " +
            "android:targetSdkVersion=\"${project.properties['android.targetSdk'] ?: project.properties['android.minSdk']}\"/>")
if (manifestText != manifest.getText('UTF-8')) { manifest = new File(out, 'AndroidManifest.xml'); manifest.write(manifestText, 'UTF-8') }
def gen = new File(out, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def apk = new File(out, 'resources.ap_')
def symbols = new File(out, 'R.txt')
def link = ['aapt2', 'link', '-o', apk, '--manifest', manifest, '-I', frameworkApk, '--java', gen,
            '--output-text-symbols', symbols, '--auto-add-overlay', '--no-version-vectors']
if (project.properties['android.extraPackages']) link += ['--extra-packages', project.properties['android.extraPackages']]
libs.reverse().findAll { new File(it[1], 'res.flata').exists() }          // the last overlay wins:
        .each { link += ['-R', new File(it[1], 'res.flata')] }
def appRes = new File(base, 'src/main/res')                              // nearest library, then the app
if (appRes.isDirectory()) {
    def flata = new File(out, 'app-res.flata')
    run(['aapt2', 'compile', '--dir', appRes, '-o', flata])
    link += ['-R', flata]
}
([new File(base, 'src/main/assets')] + libs.collect { new File(it[1], 'assets') })
        .findAll { it.isDirectory() }.each { link += ['-A', it] }
run(link)
def finalIds = [:]   // "type name" -> R.txt line with the app's final value
symbols.eachLine { l -> def p = l.split(' ', 4); if (p.size() == 4) finalIds["${p[1]} ${p[2]}"] = l }
def missing = 0
libs.findAll { new File(it[1], 'R.txt').size() > 0 }.groupBy { it[0] }.each { pkg, dirs ->
    if (pkg == appPackage) return
    def byType = new TreeMap<String, Set<String>>()
    dirs.each { new File(it[1], 'R.txt').eachLine { l -> def p = l.split(' ', 4); if (p.size() == 4) byType.computeIfAbsent(p[1]) { new TreeSet() } << p[2] } }
    def java = new StringBuilder("package $pkg;\n\n/** Generated by build/aar.groovy from the AAR's R.txt and the app's final resource ids. */\npublic final class R {\n")
    byType.each { type, names ->
        java << "  public static final class $type {\n"
        names.each { n ->
            def l = finalIds["$type $n"]
            if (l == null) missing++
            def (kind, value) = l ? [l.split(' ', 4)[0], l.split(' ', 4)[3]] : [null, null]
            if (kind == 'int[]') java << "    public static final int[] $n = ${value};\n"
            else java << "    public static final int $n = ${value ?: '0'};\n"
        }
        java << "  }\n"
    }
    def f = new File(gen, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.text = java.append('}\n').toString()
}
project.addCompileSourceRoot(gen.path)
// 4. the library stand-ins, compiled with the app
if (new File(base, 'stubs/java').isDirectory()) project.addCompileSourceRoot(new File(base, 'stubs/java').path)
if (new File(base, 'stubs/server').isDirectory()) {    // the server stand-in, for the tests to start in-process
    project.addTestCompileSourceRoot("$base/stubs/server/src/main/java")
    project.addTestResource(new org.apache.maven.model.Resource(directory: "$base/stubs/server/src/main/resources"))
}
['src/main/kotlin', 'src/test/kotlin'].each { d ->     // kotlin-maven-plugin 2.2 does not add these itself
    if (new File(base, d).isDirectory()) d.contains('test') ? project.addTestCompileSourceRoot("$base/$d") : project.addCompileSourceRoot("$base/$d")
}

// 3. what Robolectric (binary resources) reads to find the app's resources
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props.android_merged_manifest = manifest.absolutePath
props.android_resource_apk = apk.absolutePath
props.android_custom_package = appPackage
cfg.withWriter { props.store(it, 'written by build/aar.groovy') }
def rCount = libs.findAll { new File(it[1], 'R.txt').size() > 0 }*.getAt(0).unique().minus(appPackage).size()
log.info("android: ${libs.size()} AARs (${libs.count { new File(it[1], 'res.flata').exists() }} with resources) linked against API $frameworkApi; " +
        "R classes for $rCount library packages ($missing symbols missing, set to 0); ${extraJars.size()} jars from AAR libs/")
