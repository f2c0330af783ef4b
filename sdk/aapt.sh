#!/usr/bin/env bash
# Runs Debian's aapt over the manifest, the library's res/, the resource stand-in and every unpacked
# AAR's res/, writing R.java for each package into $2/generated-sources/r and $2/resources.ap_.
set -euo pipefail
root=$1 target=$2 aars=$3
gen="$target/generated-sources/r"
mkdir -p "$gen"
args=() packages=com.zenvitec.buzzresource
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] || continue
    args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$packages" -S "$root/src/main/res" -S "$root/stubs/buzzresource/res" "${args[@]}"
