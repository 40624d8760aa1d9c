#!/usr/bin/env bash
# Android's resource step, run by Maven in generate-sources. Unpacks the AAR libraries that
# maven-dependency-plugin copied to target/aars, puts their classes on the class path, and runs
# Debian's aapt over the app's and the libraries' resources: R.java for the app and for each
# library package, and the resource table that Robolectric loads (target/app.ap_).
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for a in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$a" .aar)"
  unzip -qo "$a" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF'; fi
  done
  if [ -d "$d/res" ]; then
    # Syntax that aapt v1 does not read.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # androidx.cardview keeps its own R in src/main/java.
  if [ -s "$d/R.txt" ] && [ "$p" != androidx.cardview ]; then pkgs+=("$p"); fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/app.ap_"
# Where Robolectric finds the app.
here=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_resources=$here/src/main/res
android_merged_assets=$here/src/main/assets
android_resource_apk=$here/$T/app.ap_
android_custom_package=com.beldaro.mysafety
EOF
