#!/usr/bin/env bash
# Links src/main/res with the res/ of every AAR (unpacked by aars/) using Debian's aapt, against
# Debian's framework-res.apk. Makes R.java for com.brabero and for each library package that has no
# R class in src/main/java, the resource APK, and the test_config.properties that Robolectric reads.
# Usage: aapt.sh ROOT AAR_DIR GEN_DIR OUT_DIR TEST_RES_DIR
set -euo pipefail
root=$1 aars=$2 gen=$3 out=$4 testres=$5
framework=/usr/share/android-framework-res/framework-res.apk
manifest=$root/src/main/AndroidManifest.xml
rm -rf "$gen" && mkdir -p "$gen" "$out" "$out/assets" "$testres/com/android/tools"
args=(-S "$root/src/main/res")
packages=()
for dir in "$aars"/*/; do
  [[ -d $dir/res ]] && args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  # Packages whose R class the sources already hold keep it.
  [[ -n $pkg && ! -f $root/src/main/java/${pkg//.//}/R.java ]] && packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" -I "$framework" "${args[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"
cat > "$testres/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$out/resources.ap_
android_merged_assets=$out/assets
android_custom_package=com.brabero
PROPS
