#!/usr/bin/env bash
# Unpacks each AAR that maven-dependency-plugin copied into $1 (aars/target/aar-files):
# its res/ and manifest go to $2/NAME/ for aapt, its classes (classes.jar, libs/*.jar) to $3.
set -euo pipefail
files=$1 out=$2 classes=$3
mkdir -p "$out" "$classes"
for aar in "$files"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
  # aapt (v1) reads neither the <id> shorthand nor a format given again to a framework attribute.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
    -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} + 2>/dev/null || true
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [[ -f $jar ]]; then unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$classes"; fi
  done
done
