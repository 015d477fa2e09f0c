#!/bin/bash
# Generates R and the resource package from src/main/res and the unpacked AARs' res, and puts the
# AARs' classes where javac and Robolectric find them (target/classes). The AARs' assets and
# src/main/assets are merged into target/assets, as an Android build merges them.
# Usage: aapt.sh <dir of .aar files> <target dir>
set -e
AARS="$1"
OUT="$2"
BASE="$(cd "$(dirname "$0")/.." && pwd)"
rm -rf "$OUT/assets"
mkdir -p "$OUT/classes" "$OUT/generated-sources/r" "$OUT/assets"
RES=(-S "$BASE/src/main/res")
PKGS=()
for file in "$AARS"/*.aar; do
    aar="${file%.aar}/"
    [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
    for jar in "$aar"classes.jar "$aar"libs/*.jar; do
        [ -f "$jar" ] && (cd "$OUT/classes" && unzip -qo "$jar")
    done
    [ -d "$aar"res ] && RES+=(-S "${aar}res")
    [ -d "$aar"assets ] && cp -r "$aar"assets/. "$OUT/assets"
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)")
done
cp -r "$BASE/src/main/assets/." "$OUT/assets"
EXTRA="$(IFS=:; echo "${PKGS[*]}")"
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" \
    -A "$OUT/assets" -I /usr/share/android-framework-res/framework-res.apk \
    -J "$OUT/generated-sources/r" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
