#!/usr/bin/env bash
# Usage: android-prepare.sh BASEDIR BUILD_DIR EXTRA_PACKAGES
# Unzips the AARs that Maven copied (classes to target/classes or target/test-classes) and runs
# aapt on the app's res and the libraries' res: it writes R.java and resources.ap_.
set -euo pipefail
base=$1
out=$2
extra=$3
framework_res=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

for tool in aapt unzip; do
  command -v "$tool" >/dev/null || { echo "missing $tool: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$framework_res" ] || { echo "missing $framework_res: apt-get install android-framework-res" >&2; exit 1; }

unpack() { # AAR_DIR CLASSES_DIR
  local src=$1 classes=$2 f d j
  mkdir -p "$classes"
  for f in "$src"/*.aar; do
    [ -e "$f" ] || continue
    d=${f%.aar}
    rm -rf "$d"
    mkdir -p "$d"
    unzip -qo "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$classes"
    done
  done
  return 0
}
unpack "$out/aar/main" "$out/classes"
unpack "$out/aar/test" "$out/test-classes"

# First -S wins on a clash: the app's res, then the libraries' res.
res_args=(-S "$base/src/main/res")
for d in "$out"/aar/main/*/; do
  [ -d "${d}res" ] && res_args+=(-S "${d}res")
done
asset_args=()
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets")

gen=$out/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework_res" \
  "${res_args[@]}" "${asset_args[@]}" \
  -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"
