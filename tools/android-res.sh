#!/usr/bin/env bash
# Android steps of the Maven build, run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin:build-classpath wrote the paths of every AAR dependency (transitive)
# to target/aar/main.classpath (compile+runtime scope) and target/aar/test.classpath (test only).
#
#  1. class path: each AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes
#     (test-only AARs such as androidx.test:monitor into target/test-classes). Maven puts
#     target/classes on every class path (kotlinc, javac, surefire), so nothing else is needed.
#  2. resources: aapt (v1) compiles src/main/res merged with every AAR's res/ against Debian's
#     framework-res.apk -> R.java for the app package and each library package (same ids),
#     and target/resources.ap_ (binary manifest + resources.arsc + compiled xml/png + assets).
#  3. writes com/android/tools/test_config.properties for Robolectric.
#
# usage: android-res.sh <project basedir> <build dir> <local maven repo>
set -euo pipefail
base=${1:?basedir}; build=${2:?build dir}; repo=${3:-$HOME/.m2/repository}
AAPT=${AAPT:-aapt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
manifest=$base/src/main/AndroidManifest.xml   # aapt wants the file to be named AndroidManifest.xml
gen=$build/generated-sources/r
apk=$build/resources.ap_
cfgdir=$build/generated-test-resources/android/com/android/tools

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: $tool not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install android-framework-res)" >&2; exit 1; }
[ -f "$manifest" ] || { echo "android-res.sh: $manifest not found" >&2; exit 1; }

# AAR res/ is written for aapt2; rewrite the two constructs aapt v1 rejects:
#  <id name="x"/>                                      -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  <attr format="f" name="android:x"/> in a styleable -> <attr name="android:x"/>      ("Attribute "android:x" has already been defined")
normalize_res() { # <res dir>
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*/*.xml' -type f -exec sed -E -i \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  # aapt2 knows every id of a file before it reads it, aapt v1 only those already declared:
  # a forward "@id/x" in a layout becomes "@+id/x"
  find "$1" -path '*/layout*/*.xml' -type f -exec sed -i 's#"@id/#"@+id/#g' {} +
}

# --- 1. classes ----------------------------------------------------------------------------
jetify() { # <in.aar> <out.aar>: tools/Jetify.java on the class path that tools/jetifier/pom.xml resolves
  local cp=$build/jetifier.classpath
  [ -s "$cp" ] || mvn -B -q -f "$base/tools/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$cp" >&2
  java -cp "$(cat "$cp")" "$base/tools/Jetify.java" "$1" "$2"
}
# ---------------------------------------------------------------------------
sync_aars() { # <build-classpath output> <unpack dir> <class output dir>
  local cp=$1 dir=$2 out=$3 list p rel name
  list=$( { tr ':' '\n' < "$cp" 2>/dev/null || true; } | grep '\.aar$' | sort || true)
  # same AAR set as last time and the classes still there: nothing to do
  if [ -f "$out/META-INF/aar-classes.list" ] && [ "$list" = "$(cat "$out/META-INF/aar-classes.list")" ]; then
    return 0
  fi
  # set changed (or first run, or target/classes cleaned): start over so no stale class survives
  rm -rf "$dir" "$out"; mkdir -p "$dir" "$out/META-INF"
  for p in $list; do
    rel=${p#"$repo"/}                                        # androidx/core/core/1.6.0/core-1.6.0.aar
    name=$(dirname "$(dirname "$(dirname "$rel")")" | tr / .).$(basename "$(dirname "$(dirname "$rel")")")-$(basename "$(dirname "$rel")")
    # an AAR still built against the old support library gets AndroidX names first
    if [ "${rel%%/*}" != androidx ] && unzip -p "$p" classes.jar > "$dir/classes.tmp" 2>/dev/null &&
       { unzip -p "$dir/classes.tmp" || true; } | grep -aqE 'android/support/(v4|v7|design)/'; then
      jetify "$p" "$dir/$name.aar"
      p="$dir/$name.aar"
    fi
    unzip -qo "$p" -d "$dir/$name"
    normalize_res "$dir/$name/res"
    for j in "$dir/$name"/classes.jar "$dir/$name"/libs/*.jar; do
      # keep META-INF/*.kotlin_module: Kotlin needs it to see top-level functions (core-ktx's edit {})
      [ -f "$j" ] && unzip -qo "$j" -d "$out"
    done
  done
  rm -f "$out/META-INF/MANIFEST.MF" "$out/module-info.class"
  rm -f "$dir/classes.tmp"
  printf '%s' "$list" > "$out/META-INF/aar-classes.list"
  rm -f "$build/aapt.stamp"
}
sync_aars "$build/aar/main.classpath" "$build/aar/main" "$build/classes"
sync_aars "$build/aar/test.classpath" "$build/aar/test" "$build/test-classes"

# --- 2. resources --------------------------------------------------------------------------
# -S order = precedence (first wins): the app's res/, then the libraries
# the maker's own libraries keep their resources in this res/ folder and read their own R classes
res_args=(); asset_args=(); pkgs=(com.selmeria.library com.zenvetia.base)
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")
for d in "$build"/aar/main/*/; do
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  [ -d "$d/assets" ] && asset_args+=(-A "$d/assets")
  # a library whose R.txt is not empty reads its own R class at run time: generate it
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra_args=()
[ ${#pkgs[@]} -gt 0 ] && extra_args=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")

stamp=$build/aapt.stamp
if [ -f "$stamp" ] && [ -f "$apk" ] && [ -d "$gen" ] && \
   [ -z "$(find "$manifest" "$base/src/main/res" "$base/src/main/assets" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "android-res.sh: resources up to date"
else
  rm -rf "$gen" "$apk"; mkdir -p "$gen"
  set -x
  "$AAPT" package -f -m --auto-add-overlay \
    -M "$manifest" -I "$FW" \
    "${res_args[@]}" "${asset_args[@]}" "${extra_args[@]}" \
    -J "$gen" -F "$apk"
  { set +x; } 2>/dev/null
  touch "$stamp"
fi

# --- 3. Robolectric's build-system config (keys read by Robolectric 4.18.1) -----------------
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
mkdir -p "$cfgdir"
cat > "$cfgdir/test_config.properties" <<CFG
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
CFG
