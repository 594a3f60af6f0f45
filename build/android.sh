#!/usr/bin/env bash
# Called by Maven (pom.xml) in generate-sources, from the project's root. Maven puts no AAR on a
# class path, so this unpacks the AARs it copied to target/aars, puts their classes in
# target/classes, makes R (for the app's package, the data binding classes' package and each
# library's) and target/resources.ap_ with Debian's aapt, and writes the config Robolectric reads.
set -euo pipefail
app=tech.eltavel.itnet.pathlab.android.app.user
res=(-S src/main/res)
extra=tech.eltavel.path.lab.android.app.user
for aar in target/aars/*.aar; do
  dir=${aar%.aar}
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  unzip -qo "$dir/classes.jar" -d target/classes
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)
    # com.android.databinding.library.R is given with the app's sources.
    [ "$pkg" = com.android.databinding.library ] || extra+=":$pkg"
  fi
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$extra" -F target/resources.ap_
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=$app
CONFIG
