// Android steps of the Maven build (run by gmavenplus in generate-sources):
// unpacks every aar, puts its classes.jar on the classpath in its place, runs aapt over the app's
// and the compile-scope aars' resources (R classes and the resources apk), and writes the
// test_config.properties that Robolectric reads.
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def base = project.basedir
def jarHandler = project.artifacts.find { it.type == 'jar' }.artifactHandler
def resDirs = []
def packages = []

project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(target, "aars/${a.groupId}.${a.artifactId}")
    if (!dir.exists()) {
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.withOutputStream { it << zip.getInputStream(e) }
        }
        zip.close()
    }
    def classes = new File(dir, 'classes.jar')
    if (a.scope == 'compile') {
        if (new File(dir, 'res').exists()) resDirs << new File(dir, 'res').path
        packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    }
    if (classes.exists()) {
        a.file = classes
        a.artifactHandler = jarHandler
    }
}

def gen = new File(target, 'generated-sources/r')
def android = new File(target, 'android')
gen.mkdirs()
android.mkdirs()
def apk = new File(android, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it] }
cmd += ['-I', project.properties['framework.res'], '--extra-packages', packages.unique().join(':'),
        '-J', gen.path, '-F', apk.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.consumeProcessOutput(new StringBuilder(), err)
if (proc.waitFor() != 0) throw new IllegalStateException("aapt failed:\n" + err)

def config = new File(android, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.path}\nandroid_merged_manifest=${manifest.path}\nandroid_custom_package=tv.createl.eldf\n"
