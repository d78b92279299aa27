#!/usr/bin/env bash
# Run by the pom before compiling. Maven copies each AAR to target/aar-files; this puts the classes of
# each on the class path (target/classes), makes the resource table and every R class (the app's,
# com.telvitix.ext.quickext's and that of each AAR with resources) with one aapt call, and tells
# Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/aars
mkdir -p target/aars target/classes target/generated-sources/r target/test-classes/com/android/tools
res=() packages=com.telvitix.ext.quickext
for aar in target/aar-files/*.aar; do
  dir=target/aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d target/classes; fi
  if [ -d "$dir/res" ]; then
    res+=(-S "$dir/res")
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -J target/generated-sources/r --extra-packages "$packages" \
  -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=sellevel.telvitix.statuscaunoihay
END
