#!/bin/bash
# Makes R (the app's and every library's package) and the binary resources with Debian's aapt, and
# tells Robolectric where they are (com/android/tools/test_config.properties on the test class path).
# usage: aapt.sh APP_ROOT ANDROID_LIBS_TARGET OUT
set -e
app=$(cd "$1" && pwd); libs=$(cd "$2" && pwd); out=$3
mkdir -p "$out/generated-sources/r" "$out/test-config/com/android/tools" "$app/src/main/assets"
S=""
while read -r r; do S="$S -S $r"; done < "$libs/aar-res.txt"
pk=$(sort -u "$libs/aar-packages.txt" | grep -v '^com.torlevik.ftl$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -I /usr/share/android-framework-res/framework-res.apk \
  -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" $S -A "$app/src/main/assets" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$pk"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$app/src/main/AndroidManifest.xml
android_merged_assets=$app/src/main/assets
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=com.torlevik.ftl
PROPS
