#!/usr/bin/env bash
# Runs Debian's aapt over src/main/res and the AARs' res/ (listed by scripts/prepare.sh): R classes
# for this app, the libraries that read its R and every AAR package, the resource apk, and the
# test_config.properties through which Robolectric finds them. $1 is the build directory.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1
mkdir -p "$out/generated-sources/r" "$out/test-classes/com/android/tools"
args=()
while read -r res; do args+=(-S "$res"); done < "$root/.aar/res.list"
packages=com.brabevel.urlschemeibrary:com.brabevel.yyviewsdklibrary:com.example.yyfloatviewlibrary
while read -r p; do packages="$packages:$p"; done < "$root/.aar/packages"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${args[@]}" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$packages"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.drarovia.slurlscheme
PROPS
