#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes beside the app's, and has
# Debian's aapt write every R class and the resource package that Robolectric loads.
set -e
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=()
packages=tai.mengzhu.circle
for f in "$t"/aars/*.aar; do
  d=${f%.aar}
  rm -rf "$d"
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*' >/dev/null
  done
  [ -d "$d/res" ] || continue
  # aapt1 reads neither <id/> in values, a redefined android: attribute with a format, nor a
  # layout's @id/ before the id is defined.
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=("[^"]*")[^>]*\/>/<item type="id" name=\1\/>/g;
    s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' {} +
  find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
  res+=(-S "$d/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
# Robolectric's own AARs (androidx.test) only need their classes, on the test class path.
for f in "$t"/test-aars/*.aar; do
  unzip -p "$f" classes.jar > "$t/test.jar" && unzip -qo "$t/test.jar" -d "$t/test-classes" -x 'META-INF/*' >/dev/null
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.wgfkr.iwrt.shmyk
END
