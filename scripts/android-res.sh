#!/bin/sh
# Runs in generate-sources (cwd = project basedir), after maven-dependency-plugin
# copied every AAR of the test class path to target/aar/<artifactId>.aar
#  1. AAR classes.jar (+ libs/*.jar) -> target/classes (so on compile + test class path)
#  2. library res made digestible for aapt v1; stub "android" package for attrs > API 29
#  3. aapt (v1, Debian) -> R.java for app + every AAR package, resource apk
#  4. test_config.properties for Robolectric's binary resource mode
set -e
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools $T/android-stub
# nothing to do when the resource apk is newer than every input
# (an AAR not unpacked yet counts as new: copies keep their old dates)
if [ -f $T/app-res.apk ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/android-stub $T/aar/*.aar scripts -newer $T/app-res.apk | head -1)" ] \
   && [ -z "$(for a in $T/aar/*.aar; do [ -d "${a%.aar}" ] || echo "$a"; done)" ]; then
  exit 0
fi
RES=""; RESDIRS=""; PKGS=""
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d"
  unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ $? -eq 11 ]
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -qo "$j" -d $T/classes || [ $? -eq 11 ]; }
  done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"   # library code refers to <pkg>.R
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-isms that aapt v1 rejects: <id name=".."/> and duplicate attrs in a declare-styleable
    for f in "$d"/res/values*/*.xml; do
      [ -f "$f" ] || continue
      sed -e 's#<id name="\([^"]*\)"[ ]*/>#<item type="id" name="\1"/>#g' -e 's#<dimen name="\([^"]*\)">\([-0-9.]*%p\{0,1\}\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$f" | awk '
        /<declare-styleable/ { ins = 1; split("", seen) }
        ins && /<attr name="[^"]*"[^>]*\/>/ { match($0, /name="[^"]*"/); k = substr($0, RSTART, RLENGTH); if (k in seen) next; seen[k] = 1 }
        /<\/declare-styleable>/ { ins = 0 }
        { print }' > "$f.tmp" && mv "$f.tmp" "$f"
    done
    # aapt v1 needs ids to be declared before use: make every @id/ in library xml an @+id/
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES="$RES -S $d/res"
    RESDIRS="$RESDIRS $d/res"
  fi
done
# aapt2-only <macro> resources (material >= 1.9): inline every @macro/x, drop the <macro> elements
python3 scripts/inline-macros.py $RESDIRS
# framework resources newer than API 29 used by libraries (android:lStar, @android:color/system_*), at their
# real ids (android.R in android-all 35), as a second "android" package; see src/android-stub/res/values/public.xml
cat > $T/android-stub/AndroidManifest.xml <<X
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>
X
aapt package -f -x -M $T/android-stub/AndroidManifest.xml -S src/android-stub/res -F $T/android-stub.apk
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res $RES \
  --extra-packages "${PKGS#:}:resources:app" \
  -I "$FW" -I $T/android-stub.apk -J $T/generated-sources/r -F $T/app-res.apk 2>&1 \
  | grep -v 'ResTable_typeSpec entry count inconsistent\|is beyond type entryCount\|is larger than entry count\|Package not found for resource #0101' || true
[ -f $T/app-res.apk ] || { echo "aapt failed"; exit 1; }
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$T/app-res.apk
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.daldelor
P
